/*
 * Binds a MembershipViewModel to a TextInputLayout and its TextInputEditText. setInputModel()
 * registers the model as observed field 0. onChangeInputModel() then turns its property changes
 * into dirty bits: property 0 sets 0x1, property 157 sets 0x2 and property 108 sets 0x4.
 * executeBindings() refreshes the error for bits 0xB and the membership text for bits 0xD. The
 * text watcher is attached only under bit 0x8, which invalidateAll() sets.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.text.ViewExtensionsKt;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dalnovex.majorcineplex.R;
import app.callback.ClickCallback;
import signin.MembershipViewModel;
import app.binding.adapter.TextBindingAdapters;

public final class TextInputBinding3 extends TextInputBinding2
{
    public final TextInputEditText editText;
    public long dirtyFlags;
    public final ClickCallback textWatcher;

    public TextInputBinding3(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, null));
    }

    private TextInputBinding3(final View view, final Object[] array) {
        // mapBindings fills 3 slots: slot 0 is the ConstraintLayout root, slot 1 the input layout
        // and slot 2 the edit text.
        super(null, view, (TextInputLayout)array[1]);
        // Created before invalidateAll() so that the first pass, under bit 0x8, can attach it.
        this.textWatcher = new ClickCallback(this, 6);
        // invalidateAll() below replaces -1 with 8, which is inside every mask used in executeBindings().
        this.dirtyFlags = -1L;
        ((ConstraintLayout)array[0]).setTag((Object)null);
        (this.editText = (TextInputEditText)array[2]).setTag((Object)null);
        this.inputLayout.setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MembershipViewModel mInputModel = this.inputModel;
        String memberShipNumber = null;
        boolean showErrorState = false;
        if ((dirtyFlags & 0xFL) != 0x0L) {
            // A null model leaves showErrorState false, so the error is cleared.
            if ((dirtyFlags & 0xBL) != 0x0L && mInputModel != null) {
                // delegated property read through its stored property reference
                showErrorState = mInputModel.getShowError();
            }
            if ((dirtyFlags & 0xDL) != 0x0L && mInputModel != null) {
                memberShipNumber = mInputModel.getMemberShipNumber();
            }
        }
        // Example: a change to property 108 sets 0x4. Then 0x4 & 0xD ≠ 0 and 0x4 & 0xB = 0, so
        // only the text is rewritten.
        if ((dirtyFlags & 0xDL) != 0x0L) {
            TextBindingAdapters.setText(this.editText, memberShipNumber);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Gated on bit 0x8 so the callback is added on a full invalidation and not again on
            // each model change.
            ViewExtensionsKt.addTextChangedCallback(this.editText, this.textWatcher);
        }
        if ((dirtyFlags & 0xBL) != 0x0L) {
            final TextInputLayout inputLayout = this.inputLayout;
            final Boolean showError = showErrorState;
            // an empty error clears it; otherwise the layout's error content description is shown
            CharSequence error = "";
            // Boolean.TRUE.equals also treats a null value as false.
            if (Boolean.TRUE.equals(showError)) {
                final CharSequence errorContentDescription = inputLayout.getErrorContentDescription();
                if (errorContentDescription != null) {
                    error = errorContentDescription;
                }
            }
            inputLayout.setError(error);
        }
    }

    /** Registers the membership as observed field 0 (also the row's model, which its text watcher clears the error of) and marks it (bit 0x1) for the next pass. */
    @Override
    public final void setInputModel(final MembershipViewModel inputModel) {
        this.updateRegistration(0, inputModel);
        this.inputModel = inputModel;
        this.model = inputModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.requestRebind();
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
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only field 0, the input model, is observed, and other field ids report no change.
        if (n != 0) {
            return false;
        }
        return this.onChangeInputModel((MembershipViewModel)o, n2);
    }

    private boolean onChangeInputModel(final MembershipViewModel membershipViewModel, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        // Property 157 sets bit 0x2, which lies in mask 0xB but not 0xD, so only the error display
        // is refreshed.
        if (n == 157) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n == 108) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        // Any other property id is ignored and leaves the flags unchanged.
        return false;
    }
}
