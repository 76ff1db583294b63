package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import b4.q_2;

/**
 * Wraps a FrameLayout and a nested LoadingOverlayBinding. isVisible is a boxed Boolean that starts
 * as null.
 */
public abstract class FrameBinding extends q_2 {

    public Boolean isVisible;

    public final FrameLayout frameContainer;

    public final LoadingOverlayBinding stateView;

    public FrameBinding(
            Object _bindingComponent,
            View _root,
            FrameLayout frameContainer,
            LoadingOverlayBinding stateView) {
        super(1, _root, _bindingComponent);
        this.frameContainer = frameContainer;
        this.stateView = stateView;
    }

    /**
     * Each concrete subclass must implement this setter, and null is a legal argument.
     */
    public abstract void setVisible(Boolean isVisible);
}
