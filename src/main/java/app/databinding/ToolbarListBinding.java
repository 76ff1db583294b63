package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a toolbar over a list. emptyView is a LoadingOverlayBinding, not a View.
 */
public abstract class ToolbarListBinding extends b4.q_2 {
    public final FrameLayout container;
    public final LoadingOverlayBinding emptyView;
    public final RecyclerView listView;
    public final Toolbar toolbar;

    public Boolean isExpanded;
    public ToolbarListBinding(Object component,
                                 View root,
                                 FrameLayout frameContainer,
                                 LoadingOverlayBinding loadingOverlay,
                                 RecyclerView recyclerView,
                                 Toolbar appToolbar) {
        // The 1 matches the other base with an included LoadingOverlayBinding.
        super(1, root, component);
        this.container = frameContainer;
        this.emptyView = loadingOverlay;
        this.listView = recyclerView;
        this.toolbar = appToolbar;
    }
    public abstract void setExpanded(Boolean isDisabled);
}
