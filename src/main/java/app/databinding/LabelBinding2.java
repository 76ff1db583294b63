/*
 * Abstract binding that holds a title text, a subtitle text and their ConstraintLayout container;
 * it reserves no observed fields, and setVariable returns false for every id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding2 extends ViewDataBinding {

    public final ConstraintLayout container;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * The arguments come in title, container, subtitle order, which differs from the field order;
     * callers must pass the views in this order.
     */
    public LabelBinding2(final Object bindingComponent, final View root, final TextView titleText,
             final ConstraintLayout container,
             final TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
