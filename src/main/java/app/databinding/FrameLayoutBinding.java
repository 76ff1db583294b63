/*
 * Binds a layout whose only mapped view is a FrameLayout and which has no variables. Construction
 * maps the view, clears its tag, tags the root and schedules a rebind, and that rebind only clears
 * the dirty flags.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.FrameLayout;

public final class FrameLayoutBinding extends FrameBaseBinding  {

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so a pass only clears the pending state that
            // invalidateAll set.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public FrameLayoutBinding(Object bindingComponent, View root,
                              FrameLayout frame) {
        super(bindingComponent, root, frame);
    }
    public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, and the private constructor casts slot 0 to the
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (FrameLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
