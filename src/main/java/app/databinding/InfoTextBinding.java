/*
 * Binds a single text view that shows a value with its search match marked. executeBindings takes
 * and clears the dirty bits, reads the value and query fields inherited from the parent, and
 * passes both with the view to highlightSearchMatch whenever any of the three low bits is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import app.ui.text.ViewExtensionsKt;

public final class InfoTextBinding extends ItemTitleBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String value = this.value;
        String query = this.query;
        // Mask 7 covers bit 4, raised by invalidateAll, and bits 1 and 2, so a full invalidate or
        // either of those bits repaints the text.
        if ((dirty & 7L) != 0L) {
            ViewExtensionsKt.highlightSearchMatch(titleView, query, value);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public InfoTextBinding(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }
    public InfoTextBinding(DataBindingComponent bindingComponent, View root) {
        // One slot and no id map: the root itself is the TextView, so slot 0 serves as both the
        // root and titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private InfoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
