package app.databinding;

import android.view.View;

import b4.q_2;

/**
 * Base for the included loading overlay. All three arguments are passed to the superclass
 * unchanged.
 */
public abstract class LoadingOverlayBinding extends q_2
{

    public LoadingOverlayBinding(final int localFieldCount, final View root, final Object bindingComponent)
    {
        super(localFieldCount, root, bindingComponent);
    }
}
