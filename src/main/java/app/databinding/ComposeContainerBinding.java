package app.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b4.q_2;

/**
 * Wraps a ComposeView inside a ConstraintLayout, with no bound state.
 */
public abstract class ComposeContainerBinding extends q_2
{
    public final ConstraintLayout rootLayout;

    public final ComposeView composeView;

    public ComposeContainerBinding(final Object bindingComponent, final View root,
            final ConstraintLayout rootLayout,
            final ComposeView composeView)
    {
        // Passes 0 as the first argument. Both views are stored as given.
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.composeView = composeView;
    }
}
