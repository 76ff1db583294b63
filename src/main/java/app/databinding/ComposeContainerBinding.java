package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a ComposeView inside a ConstraintLayout, with no bound state.
 */
public abstract class ComposeContainerBinding extends ViewDataBinding
{
    public final ConstraintLayout rootLayout;

    public final ComposeView composeView;

    public ComposeContainerBinding(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout,
            final ComposeView composeView)
    {
        // Passes 0 as the local field count. Both views are stored as given.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
