/*
 * Abstract base binding that holds final references to a container layout and an image view
 * supplied by a subclass, and it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView icon;

    public ImageCardBindingBase(Object component, View v, ConstraintLayout constraintLayout, ImageView imageView) {
        // The 0 is the count of observed local fields, so no field change can trigger a rebind
        // through this base.
        super(component, v, 0);
        this.container = constraintLayout;
        this.icon = imageView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
