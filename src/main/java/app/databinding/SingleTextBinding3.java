/*
 * setTitle stores the text, sets bit 1, notifies property 177 and schedules a rebind, while
 * invalidateAll sets bit 2. executeBindings copies and clears the flags and writes the stored text
 * when either bit is set.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;
import app.binding.adapter.TextBindingAdapters;


/**
 * Binds a single title string to tvTitle.
 */
public final class SingleTextBinding3 extends TitleBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear happen under the lock, so a setTitle call that races with this pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String titleText = this.titleText;
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(tvTitle, titleText);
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
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // Stores the text without observing anything, so onFieldChange never has a field to report
        // and returns false.
        this.titleText = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }

    public SingleTextBinding3(Object bindingComponent, View root, TextView tvTitle) {
        super(bindingComponent, root, tvTitle);
    }
    public SingleTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * Slot 0 is both the root and tvTitle, so its tag is cleared here and then replaced with this
     * binding by setRootTag.
     */
    private SingleTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
