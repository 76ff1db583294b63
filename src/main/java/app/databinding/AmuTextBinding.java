/*
 * Wraps an inflated FrameLayout that holds one TextView, with no data passed to either view. The
 * dirty flag only records whether a binding pass is pending. Construction maps the views, clears
 * the root's tag, tags the root and calls invalidateAll(). invalidateAll() sets the flag and
 * requests a rebind, and executeBindings() then clears it.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalnovex.majorcineplex.R;

public final class AmuTextBinding extends MessageBinding2
{
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    static {
        (VIEW_IDS = new SparseIntArray()).put(R.id.amu_text, 1);
    }

    public AmuTextBinding(final Object o, final View view, final TextView textView, final FrameLayout frameLayout) {
        super(o, view, textView, frameLayout);
    }
    public AmuTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 2-slot array. VIEW_IDS sends R.id.amu_text to slot 1, and slot 0 is
        // read as the FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private AmuTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1], (FrameLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There is nothing to bind. Clearing the flags makes hasPendingBindings() return false afterwards.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings() true until the next executeBindings().
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable field is registered, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
