/*
 * Abstract binding base that holds a button, a container, an icon and an included
 * LoadingOverlayBinding. It also keeps two Boolean state fields for subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

public abstract class ItemActionBinding extends ViewDataBinding {

    public Boolean enabledState;
    public Boolean visibleState;
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final LoadingOverlayBinding item;

    public ItemActionBinding(Object bindingComponent, View root, MaterialButton button, ConstraintLayout container, ImageView icon, LoadingOverlayBinding item) {
        // Reserves one local field slot for observables that subclasses register.
        super(bindingComponent, root, 1);
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.item = item;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
