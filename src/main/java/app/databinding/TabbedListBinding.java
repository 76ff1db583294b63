/*
 * Holds the views of a tabbed list screen: the toolbar, the tab row, the list and the frame
 * container. It also holds the included loading overlay, exposed as its own binding. The
 * constructor only stores these, and the concrete binding maps the views and implements
 * setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for tabbed list containers with a toolbar and content area.
 */
public abstract class TabbedListBinding extends ViewDataBinding {

    public Boolean isSelected;

    public final FrameLayout container;

    public final LoadingOverlayBinding loadingOverlay;

    public final RecyclerView list;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    public TabbedListBinding(Object obj, View view, FrameLayout container, LoadingOverlayBinding loadingOverlay, RecyclerView list, TabLayout tabs, Toolbar toolbar) {
        // 1 is the local observable field count passed to ViewDataBinding, which uses it to size
        // its table of observed fields.
        super(obj, view, 1);
        this.container = container;
        this.loadingOverlay = loadingOverlay;
        this.list = list;
        this.tabs = tabs;
        this.toolbar = toolbar;
    }

    public abstract void setLoading(final Boolean isLoading);

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
