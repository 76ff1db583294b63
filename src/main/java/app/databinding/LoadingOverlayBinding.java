package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the included loading overlay. All three arguments are passed to the superclass
 * unchanged.
 */
public abstract class LoadingOverlayBinding extends ViewDataBinding
{
    /** The overlay's root view (the same as getRoot()). */
    public final View root;

    public LoadingOverlayBinding(final int localFieldCount, final View root, final Object bindingComponent)
    {
        super(bindingComponent, root, localFieldCount);
        this.root = root;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id: callers use the typed setters.
        return false;
    }
}
