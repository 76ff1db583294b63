/*
 * Binds one filter-time item: the model's title, a string resource id, and its selected state are
 * written to the single TextView at the root. onFieldChange ignores every callback, so the view
 * changes only through the dirty bits.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel;

public final class RendaBexFilterTimeBindingImpl
extends FilterTimeBinding {
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RendaBexFilterTimeModel filterTime = this.filterTime;
        // Mask 3 covers bit 0x1 and the 0x2 that invalidateAll sets. Because the title is an int,
        // setText treats it as a string resource id.
        long changed = dirty & 3L;
        int title;
        boolean selected;
        if (changed != 0L && filterTime != null) {
            title = filterTime.getTitle();
            selected = filterTime.getSelected();
        } else {
            title = 0;
            selected = false;
        }
        if (changed != 0L) {
            this.timeText.setSelected(selected);
            this.timeText.setText(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RendaBexFilterTimeBindingImpl(Object bindingComponent, View root, TextView timeText) {
        super(bindingComponent, root, timeText);
    }
    public RendaBexFilterTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the root itself, which is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private RendaBexFilterTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView's tag is cleared before the root is tagged with this binding and the first
        // full pass is scheduled.
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
