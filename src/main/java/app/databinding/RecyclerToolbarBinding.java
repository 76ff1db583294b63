/*
 * Abstract binding that holds a frame layout, an included loading overlay binding, a RecyclerView
 * and a toolbar; it has no variables and rejects every id in setVariable.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerToolbarBinding extends ViewDataBinding
{

    public final FrameLayout frameLayout;

    public final LoadingOverlayBinding overlay;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public RecyclerToolbarBinding(final Object bindingComponent, final View root,
            final FrameLayout frameLayout,
            final LoadingOverlayBinding overlay, final RecyclerView recyclerView, final Toolbar toolbar)
    {
        // Passes 1 as the local field count, one slot for an observed field in the base class.
        super(bindingComponent, root, 1);
        this.frameLayout = frameLayout;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
