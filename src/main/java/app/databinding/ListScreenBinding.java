/*
 * Abstract binding for a list screen with a toolbar, a RecyclerView, an included placeholder and a
 * loading overlay, and two Boolean flags that subclasses set through setLoading and setRefreshing.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding
{
    /**
     * Both flags are null until their setters are called; they are Boolean, not boolean, so null
     * is a possible value.
     */
    public Boolean loading;

    public Boolean refreshing;

    public final ConstraintLayout rootLayout;

    public final PlaceholderBinding headerView;

    public final LoadingOverlayBinding overlay;

    public final RecyclerView listView;

    public final Toolbar toolbar;

    public abstract void setLoading(final Boolean loading);

    public abstract void setRefreshing(final Boolean refreshing);

    public ListScreenBinding(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout, final PlaceholderBinding headerView,
            final LoadingOverlayBinding overlay,
            final RecyclerView listView, final Toolbar toolbar)
    {
        // Passes 2 as the local field count, room for two observed fields in the base class.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.overlay = overlay;
        this.listView = listView;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
