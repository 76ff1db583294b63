/*
 * Binds a single ImageView whose visibility follows a selected flag and whose image follows an
 * Integer label. setSelected() sets bit 2 and invalidateAll() sets bit 4. executeBindings() takes
 * and clears the bits under the lock and applies each mask separately.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import binding.ImageBindingAdapters;

import android.view.View;
import android.widget.ImageView;

import adapters.BindingAdapters;

public final class HighlightBinding extends ToggleImageBinding {
    /**
     * Starts at 0, not all bits set, so nothing is dirty until invalidateAll() or a setter runs.
     */
    public long dirtyFlags;

    public HighlightBinding(Object obj, View view, ImageView iconView) {
        super(obj, view, iconView);
    }
    public HighlightBinding(DataBindingComponent bindingComponent, View root) {
        // The root is the only bound view, so mapBindings() needs one slot and no include or id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HighlightBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ImageView in slot 0 becomes iconView.
        this(bindingComponent, root, (ImageView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer label = this.label;
        Boolean selected = this.selected;
        // Mask 6 is bits 2 and 4, so either a setSelected() call or a full rebind refreshes the
        // visibility.
        if ((flags & 6) != 0) {
            BindingAdapters.setVisible(this.iconView, selected);
        }
        // Mask 5 is bits 1 and 4. Among this class's methods only invalidateAll() reaches it, so
        // here the image follows label on a full rebind.
        if ((flags & 5) != 0) {
            ImageBindingAdapters.setImageResource(this.iconView, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observed, final int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public void setSelected(final Boolean bool) {
        this.selected = bool;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(56);
        requestRebind();
    }
}
