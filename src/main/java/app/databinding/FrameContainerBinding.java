package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a framed content area with an overlay view.
 */
public abstract class FrameContainerBinding extends ViewDataBinding {

    /**
     * The main content frame.
     */
    public final FrameLayout frameContainer;

    /**
     * The overlay view.
     */
    public final View overlay;

    public FrameContainerBinding(Object obj, View view, FrameLayout frameContainer, View overlay) {
        // Both views come from the inflated layout. A local field count of 0 means nothing here is
        // observed.
        super(obj, view, 0);
        this.frameContainer = frameContainer;
        this.overlay = overlay;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
