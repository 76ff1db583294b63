/*
 * Binds one string into a single TextView through TextBindingAdapters.setTitle. setText stores the
 * string and sets bit 0x1, and invalidateAll sets 0x2; both fall under mask 0x3, so either one
 * updates the view.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;
import app.binding.adapter.TextBindingAdapters;


public final class TextViewBinding extends TextInputBinding {

    /**
     * Starts at zero. The mapping constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags;

    public TextViewBinding(Object bindingComponent, View rootView, TextView textView) {
        super(bindingComponent, rootView, textView);
    }
    public TextViewBinding(DataBindingComponent bindingComponent, View root) {
        // The single slot is the root, so the root view is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read after the flags are snapshotted, so a setText arriving during the pass
        // is either shown now or leaves its bit set for the next pass.
        String string = this.text;
        if ((dirtyFlags & 0x3L) != 0L) {
            TextBindingAdapters.setTitle(this.textView, string);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setText(String text) {
        // The field is stored before the bit is set, so a pass that sees the bit also sees the new
        // text.
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }
}
