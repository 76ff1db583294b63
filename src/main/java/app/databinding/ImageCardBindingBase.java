package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewDataBinding;

/**
 * Base binding for the container and icon views, both fixed at construction.
 */
public abstract class ImageCardBindingBase extends ViewDataBinding {

    public final ConstraintLayout container;
    public final ImageView icon;

    public ImageCardBindingBase(Object component, View v, ConstraintLayout constraintLayout, ImageView imageView) {
        super(0, v, component);
        this.container = constraintLayout;
        this.icon = imageView;
    }
}
