/*
 * Binding for a layout with a single text view and no variables: it maps one slot, and
 * executeBindings only clears the dirty flags, so a rebind changes no view and just ends the
 * pending state that invalidateAll set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

public final class SimpleTextBinding2 extends BaseSingleTextBinding {
    /**
     * Only bit 1 is ever set, by invalidateAll.
     */
    public long mDirtyFlags;

    public SimpleTextBinding2(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }
    public SimpleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // One slot, no includes and no id table: the text view is slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound; clearing the flags is the whole pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Sets bit 1 so hasPendingBindings() reports pending work until the next executeBindings().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
