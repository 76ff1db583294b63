package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Views of an ad block row: the container the ad view is added to and the divider under it.
 */
public abstract class BaseAdBinding extends ViewDataBinding {
    public final FrameLayout adContainer;
    public final View divider;

    public BaseAdBinding(Object bindingComponent, View root, FrameLayout adContainer, View divider) {
        super(bindingComponent, root, 0);
        this.adContainer = adContainer;
        this.divider = divider;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
