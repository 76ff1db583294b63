/*
 * Binds a layout whose root view group is itself the content view passed to ContainerBinding2.
 * There are no variables, so executeBindings only clears the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.view.ViewGroup;

public final class ContainerBinding3 extends ContainerBinding2 {

    /**
     * Starts at zero. The mapping constructor's invalidateAll sets it to 0x1, and executeBindings
     * clears it.
     */
    public long dirtyFlags;

    public ContainerBinding3(Object bindingComponent, View rootView, ViewGroup contentView) {
        super(bindingComponent, rootView, contentView);
    }
    public ContainerBinding3(DataBindingComponent bindingComponent, View root) {
        // There is one slot and no include or id map, so the root is both the root and the content
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ContainerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ViewGroup) bindings[0]);
        ((View) bindings[0]).setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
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
        // Returns false because no observable is registered.
        return false;
    }
}
