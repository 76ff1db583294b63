/*
 * Binds a layout whose root is a single TextView, kept in slot 0 and passed to the parent. With no
 * variables, invalidateAll only sets a flag that the next executeBindings clears.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

public final class TicketStatusBinding2 extends BaseSingleTextBinding {

    public long mDirtyFlags;

    public TicketStatusBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
    public TicketStatusBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot and no includes or id map: the root text view is the only mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TicketStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the only bit used, so hasPendingBindings reports true until the next pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }
}
