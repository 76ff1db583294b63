package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import bindingruntime.BaseBinding;

/**
 * Base for an action item that wraps a button, an icon and an included loading overlay.
 */
public abstract class ItemActionBinding extends BaseBinding {

    /**
     * Held for subclasses to bind as enabled and visible state.
     */
    public Boolean mEnabledState;
    public Boolean mVisibleState;
    public final MaterialButton button;
    public final ConstraintLayout container;
    public final ImageView icon;
    public final LoadingOverlayBinding item;

    public ItemActionBinding(Object bindingComponent, View root, MaterialButton button, ConstraintLayout container, ImageView icon, LoadingOverlayBinding item) {
        // One observable field, for the included item binding.
        super(1, root, bindingComponent);
        this.button = button;
        this.container = container;
        this.icon = icon;
        this.item = item;
    }

}
