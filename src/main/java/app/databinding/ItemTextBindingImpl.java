/*
 * Binds a row with two text views, and each full rebind writes null to both: the first through the
 * HTML helper AppHelpers.setHtmlText, the second as plain text. No field is observed, so only
 * invalidateAll, which the constructor calls, leads to a write.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.util.AppHelpers;

import com.dalnovex.majorcineplex.R;

public final class ItemTextBindingImpl
extends TextPairBinding {
    /**
     * Starts at -1 so every bit counts as pending until invalidateAll() in the constructor resets it to 2.
     */
    public long dirtyFlags = -1L;

    public ItemTextBindingImpl(View view) {
        // Three slots, with no include table and no id table: the root and the two text views.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private ItemTextBindingImpl(View view, Object[] bindings) {
        // Slot 2 becomes firstText and slot 1 becomes secondText. Tags are cleared on the root and
        // both texts, and the root is tagged with this binding under R.id.dataBinding.
        super(null, view, (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers the 2 set by invalidateAll, so every full rebind clears both texts.
        if ((dirty & 3L) != 0L) {
            AppHelpers.setHtmlText(this.firstText, null);
            TextViewBindingAdapter.setText(this.secondText, null);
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

    /**
     * Nothing is observed, so the texts change only after invalidateAll().
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
