/*
 * Abstract data-binding base for a layout with a container ConstraintLayout and an ImageView, kept
 * as final fields, plus a replaceable viewModel field; subclasses supply the binding passes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import partners.ListPartner;

public abstract class BaseContainerBinding2 extends ViewDataBinding {

    public ListPartner viewModel;
    public final ConstraintLayout container;
    public final ImageView imageView;

    public BaseContainerBinding2(Object bindingComponent, View root, ConstraintLayout container, ImageView imageView) {
        // Passes 0 as the observed local field count, so this base registers no observable fields.
        super(bindingComponent, root, 0);
        this.container = container;
        this.imageView = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
