/*
 * Drives a consent checkbox from a ConsentPurpose: the purpose text becomes the checkbox label,
 * and its error state picks the checkbox tint and the title's visibility. The setter registers the
 * purpose as observed local field 0, so later change notifications arrive through onFieldChange
 * and only set dirty bits. executeBindings then reads and clears those bits and updates just the
 * affected views. Bit 1 means the purpose was replaced or changed as a whole, bit 2 means its
 * field 32 changed, and bit 4 means a full invalidate.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.consent.ConsentPurpose;

import com.dalnovex.majorcineplex.R;
import app.binding.adapter.TextBindingAdapters;

public final class ConsentCheckboxBinding extends CheckableItemBinding {

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ConsentPurpose checkState = this.checkState;
        // Any of bits 1, 2 or 4 forces the error look to be recomputed.
        long stateDirty = 7L & dirtyFlags;
        boolean errorState = false;
        String checkStatePurpose = null;
        if (stateDirty != 0L) {
            // Mask 5 skips the label on a field-32-only change: with dirty flags 2, 2 & 5 is 0, so
            // the text stays while the tint and title visibility refresh.
            if ((dirtyFlags & 5L) != 0L && checkState != null) {
                checkStatePurpose = checkState.getPurpose();
            }
            if (checkState != null) {
                // Reads the delegated error-state property
                // The cast result is unboxed into a boolean, so a null value here would throw.
                errorState = (Boolean) checkState.isError();
            }
        }
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.mcb, checkStatePurpose);
        }
        if (stateDirty != 0L) {
            AppCompatCheckBox box = this.mcb;
            Boolean isError = errorState;
            // An error picks R.color.red, otherwise R.color.consent_checkbox; a null purpose
            // leaves errorState false and so gets the regular tint.
            box.setButtonTintList(AppCompatResources.getColorStateList(box.getContext(),
                    Boolean.TRUE.equals(isError) ? R.color.red : R.color.consent_checkbox));
            BindingAdapters.setVisible(title, errorState);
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
        switch (localFieldId) {
            case 0:
                return onChangeCheckState((ConsentPurpose) object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 marks the whole purpose dirty, while field 32 only sets bit 2, which refreshes the
     * error look. Returning true tells the framework a rebind is needed; any other field is
     * ignored.
     */
    private boolean onChangeCheckState(ConsentPurpose changedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The checkState setter: observes the purpose (its field 32 then refreshes the error look),
     * stores it, marks it replaced and rebinds.
     */
    public final void setCheckState(ConsentPurpose purpose) {
        updateRegistration(0, purpose);
        this.checkState = purpose;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    public ConsentCheckboxBinding(Object bindingComponent, View root, AppCompatCheckBox mcb,
            ConstraintLayout mcl, TextView title) {
        super(bindingComponent, root, mcb, mcl, title);
    }
    public ConsentCheckboxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    /**
     * Slot 0 is the root constraint layout, slot 1 the checkbox and slot 2 the title. Tags are
     * cleared after mapping, and the root is tagged with this binding before the first full
     * rebind.
     */
    private ConsentCheckboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root,
                (AppCompatCheckBox) bindings[1],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[2]);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
