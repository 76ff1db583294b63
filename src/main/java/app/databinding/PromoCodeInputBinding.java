/*
 * Binds three strings, the input text, hint and error, onto an edit text and two labels. Each
 * setter stores its value, sets its own dirty bit, sends a property change and requests a rebind.
 * executeBindings() then writes only the views whose mask overlaps the dirty bits. invalidateAll()
 * sets a bit that every mask contains, so the first pass after construction writes all three
 * targets.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dalnovex.majorcineplex.R;

public final class PromoCodeInputBinding extends InputFieldBinding {
    /**
     * Starts as -1 until the constructor's invalidateAll() sets it to 8; the setters OR in 1, 2 or
     * 4.
     */
    public long dirtyFlags = -1L;

    public PromoCodeInputBinding(@NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 2 the AppCompatEditText, and 1 and 3 the two
        // TextViews.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, null));
    }

    private PromoCodeInputBinding(@NonNull View root, Object[] bindings) {
        super((Object) null, root, (AppCompatEditText) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        this.inputField.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.startLabel.setTag((Object) null);
        this.endLabel.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The snapshot and clear happen under the lock, so a setter running during the pass leaves
        // its bit for the next pass.
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String inputText = this.inputText;
        String inputHint = this.inputHint;
        String inputError = this.inputError;
        // 9 is bits 1 and 8, 10 is bits 2 and 8, 12 is bits 4 and 8. invalidateAll() sets bit 8, so a full
        // rebind updates all three targets.
        long dirtyFlagsForInputText = localDirtyFlags & 9L;
        long dirtyFlagsForInputError = localDirtyFlags & 10L;
        long dirtyFlagsForInputError2 = localDirtyFlags & 12L;
        boolean inputTextEmpty = false;
        int inputTextViewVISIBLEIInputTextEmpty1 = 0;
        if (dirtyFlagsForInputText != 0L) {
            // TextUtils.isEmpty() is true for null as well as "", so both cases hide the label.
            inputTextEmpty = TextUtils.isEmpty(inputText);
            if (dirtyFlagsForInputText != 0L) {
                if (inputTextEmpty) {
                    // Bits 32 and 16 are added only to the local copy; dirtyFlags itself is
                    // unchanged.
                    localDirtyFlags |= 32L;
                } else {
                    localDirtyFlags |= 16L;
                }
            }

            if (inputTextEmpty) {
                // 8 is View.GONE and 0 is View.VISIBLE. For example, inputText "" gives 8 and the
                // label drops out of layout, while "SAVE10" gives 0.
                inputTextViewVISIBLEIInputTextEmpty1 = 8;
            } else {
                inputTextViewVISIBLEIInputTextEmpty1 = 0;
            }
        }

        if (dirtyFlagsForInputError2 != 0L) {
            // The edit text's hint is written from inputError under mask 12, which matches bit 4
            // from setInputError() or bit 8.
            this.inputField.setHint(inputError);
        }

        // Text and visibility are written together in one step, so a label with text is never left
        // hidden.
        if ((localDirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.startLabel, inputText);
            this.startLabel.setVisibility(inputTextViewVISIBLEIInputTextEmpty1);
        }

        if (dirtyFlagsForInputError != 0L) {
            // endLabel is written from inputHint under mask 10, which matches bit 2 from
            // setInputHint() or bit 8.
            TextViewBindingAdapter.setText(this.endLabel, inputHint);
        }

    }
    /**
     * Example: setInputHint("x") sets bit 2. 2 & 10 is non-zero, but 2 & 9 and 2 & 12 are 0, so
     * only endLabel is rewritten.
     */
    @Override
    public void setInputHint(String inputHint) {
        this.inputHint = inputHint;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(177);
        requestRebind();
    }
    /**
     * The field is written before the bit is set under the lock, so a pass that sees bit 1 also
     * sees the new text.
     */
    @Override
    public void setInputText(String inputText) {
        this.inputText = inputText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(110);
        requestRebind();
    }
    /**
     * Bit 4 only matches mask 12, so this changes only the edit text's hint.
     */
    @Override
    public void setInputError(String inputError) {
        this.inputError = inputError;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }




    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs: pending setter bits are dropped, but bit 8 makes the next pass
     * rewrite every target anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
