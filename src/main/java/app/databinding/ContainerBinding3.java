package app.databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a container view that has no bound expressions.
 */
public final class ContainerBinding3 extends ContainerBinding2 {

    /**
     * Starts at 0 because the constructor does not invalidate.
     */
    public long dirtyFlags;

    public ContainerBinding3(Object bindingComponent, View rootView, ViewGroup contentView) {
        super(bindingComponent, rootView, contentView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
