package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

/**
 * Binding for a framed content area with an overlay view.
 */
public abstract class FrameContainerBinding extends b4.DataBindingBase {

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
        super(0, view, obj);
        this.frameContainer = frameContainer;
        this.overlay = overlay;
    }
}
