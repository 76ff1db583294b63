/*
 * Holds a frame container and an included loading overlay binding, plus a visibility flag the
 * concrete subclass sets through setVisible.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

    public Boolean isVisible;

    public final FrameLayout frameContainer;

    public final LoadingOverlayBinding stateView;

    public FrameBinding(
            Object _bindingComponent,
            View _root,
            FrameLayout frameContainer,
            LoadingOverlayBinding stateView) {
        // A local field count of one reserves a single observable slot, id 0, for the concrete
        // binding.
        super(_bindingComponent, _root, 1);
        this.frameContainer = frameContainer;
        this.stateView = stateView;
    }

    public abstract void setVisible(Boolean isVisible);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
