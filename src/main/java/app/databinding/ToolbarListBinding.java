/*
 * Holds a frame container, an included loading-overlay binding, a list and a toolbar as public
 * final fields, plus an isExpanded flag that a subclass handles through setExpanded().
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final LoadingOverlayBinding emptyView;
    public final RecyclerView listView;
    public final Toolbar toolbar;

    /**
     * A plain field; setting it directly skips whatever setExpanded() does.
     */
    public Boolean isExpanded;
    public ToolbarListBinding(Object component,
                                 View root,
                                 FrameLayout frameContainer,
                                 LoadingOverlayBinding loadingOverlay,
                                 RecyclerView recyclerView,
                                 Toolbar appToolbar) {
        // Reserves one observable local field slot, where the other row bindings here reserve
        // none.
        super(component, root, 1);
        this.container = frameContainer;
        this.emptyView = loadingOverlay;
        this.listView = recyclerView;
        this.toolbar = appToolbar;
    }
    public abstract void setExpanded(Boolean isDisabled);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
