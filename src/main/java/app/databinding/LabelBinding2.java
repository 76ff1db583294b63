package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import b4.q_2;

/**
 * Abstract holder for a two-line label inside a container.
 */
public abstract class LabelBinding2 extends q_2 {

    public final ConstraintLayout container;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * titleText comes first and subtitleText last. Both are TextView, so their order must match
     * the layout.
     */
    public LabelBinding2(final Object bindingComponent, final View root, final TextView titleText,
             final ConstraintLayout container,
             final TextView subtitleText) {
        super(0, root, bindingComponent);
        this.titleText = titleText;
        this.container = container;
        this.subtitleText = subtitleText;
    }
}
