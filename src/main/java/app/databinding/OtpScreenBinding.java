/*
 * Binds an OTP entry screen to an OtpViewModel kept in otpError, a remaining-seconds count and a
 * resend flag, driving the submit button, the OTP field, the error text, the countdown line and an
 * included loading overlay. Setters and onFieldChange() set bits in dirtyFlags under the object's
 * lock and ask for a rebind. executeBindings() takes and clears the flags in one locked step, then
 * touches only the views whose masks match. Bit 1 marks a new model, 4 the seconds, 8 the resend
 * flag, 0x10, 0x20 and 0x40 the model's OTP, error and enable fields, and 0x80 a full rebind.
 */
package app.databinding;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.custom.OtpInputField;

import java.util.Arrays;

import adapters.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;
import signin.OtpViewModel;
import app.common2.ViewAnimator;
import common.CommonCalls;

public final class OtpScreenBinding extends OtpBinding {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Gives mapBindings() the slot for each view that is found by id rather than by binding tag.
     */
    @NonNull
    public static final SparseIntArray viewIdMap;

    /**
     * One instance per binding, handed to setTextWatcher() as its text-change listener on each
     * full rebind.
     */
    @NonNull
    public final ScanDispatcher clickCallback = new ScanDispatcher(this, 2);
    /**
     * Starts with every bit set; the constructor's call to invalidateAll() then replaces it with 128.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView errorTextView;

    static {
        // The slot count 10 must match the 10 passed to mapBindings() in the constructor. Slot 6 holds the
        // loading_overlay include, and the ids below fill slots 7 to 9.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"loading_overlay"}, new int[]{6}, new int[]{R.layout.loading_overlay});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.ivOtpBack, 7);
        sparseIntArray.put(R.id.tvOtpTitle, 8);
        sparseIntArray.put(R.id.tvOtpEnterMessage, 9);
    }

    public OtpScreenBinding(@NonNull View view) {
        // mapBindings() walks the inflated tree once and returns a 10-slot array: slot 0 is the
        // root, 1 to 5 the tagged views, 6 the overlay's binding, and 7 to 9 the views named in
        // viewIdMap.
        this(view, ViewDataBinding.mapBindings(null, view, 10, includedLayouts, viewIdMap));
    }

    private OtpScreenBinding(View view, Object[] bindings) {
        // The superclass takes the slots in its own parameter order, so each index here must match
        // the view the layout assigned to it.
        super((Object) null, view,
                (Button) bindings[5],
                (OtpInputField) bindings[1],
                (ImageView) bindings[7],
                (LoadingOverlayBinding) bindings[6],
                (TextView) bindings[9],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        TextView textView = (TextView) bindings[8];
        // Clears the binding tag mapBindings() used to find this view.
        this.submitButton.setTag((String) null);
        this.otpField.setTag((String) null);
        ViewDataBinding containedBinding = this.loadingOverlay;
        if (containedBinding != null) {
            // Makes this binding the overlay's container, so the overlay's rebind requests are
            // routed through this binding.
            setContainedBinding(containedBinding);
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout =
                constraintLayout;
        constraintLayout.setTag((String) null);
        TextView errorView = (TextView) bindings[2];
        this.errorTextView = errorView;
        errorView.setTag((String) null);
        this.descriptionView.setTag((String) null);
        this.resendView.setTag((String) null);
        // Stores this binding on the root view so the library can look it up from that view later.
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 128 and schedules the first pass, which fills every view.
        invalidateAll();
    }

    @Override // ViewDataBinding
    public final void executeBindings() {
        long total;
        // Reading and clearing together means a setter that runs during the pass sets its bit for
        // the next pass instead of losing it.
        synchronized (this) {
            total = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are read once, so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        OtpViewModel otpError2 = this.otpError;
        Integer remaining = this.remainingSeconds;
        Boolean overlayVisible = this.isResendEnabled;
        String noOtp = null;
        boolean enabledState;
        boolean errorState;
        int errorVisibility;
        String otp;
        // Values read from the view model are refreshed only when their dirty bits are set.
        if ((0xf1L & total) != 0L) {
            // A null model leaves the button disabled.
            if ((total & 0xc1L) != 0L && otpError2 != null) {
                enabledState = (Boolean) otpError2.getEnable();
            } else {
                enabledState = false;
            }
            long errorFlags = total & 0xa1L;
            if (errorFlags != 0L) {
                if (otpError2 != null) {
                    errorState = (Boolean) otpError2.isError();
                } else {
                    errorState = false;
                }
                if (errorFlags != 0L) {
                    total |= errorState ? 2048L : 1024L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the error text shows only while
                // isError() returns true; a null model hides it.
                if (!errorState) {
                    errorVisibility = 8;
                } else {
                    errorVisibility = 0;
                }
            } else {
                errorState = false;
                errorVisibility = 0;
            }
            // The OTP text is read only when bit 1, 0x10 or 0x80 is set; otherwise it stays null
            // and the field is not written.
            otp = (total & 0x91L) != 0L && otpError2 != null ? otpError2.getOtp() : noOtp;
        } else {
            otp = null;
            enabledState = false;
            errorState = false;
            errorVisibility = 0;
        }
        long timerFlags = total & 0x84L;
        int timerContentVisible;
        if (timerFlags != 0L) {
            int timerFinished;
            // Null and zero both count as finished: with remaining = 0 the resend view is shown
            // (0), and with remaining = 30 it is hidden (8).
            if (remaining == null || remaining.intValue() == 0) {
                timerFinished = 1;
            } else {
                timerFinished = 0;
            }
            if (timerFlags != 0L) {
                total |= timerFinished != 0 ? 512L : 256L;
            }
            if (timerFinished == 0) {
                timerContentVisible = 8;
            } else {
                timerContentVisible = 0;
            }
        } else {
            timerContentVisible = 0;
        }
        long overlayFlags = total & 0x88L;
        if ((0xc1L & total) != 0L) {
            this.submitButton.setEnabled(enabledState);
        }
        if ((0x91L & total) != 0L) {
            // The adapter leaves the field alone when the text is unchanged, so typing is not
            // interrupted by echoing the same value back.
            TextViewBindingAdapter.setText(this.otpField, otp);
        }
        if ((0xa1L & total) != 0L) {
            this.otpField.setError(errorState);
            this.errorTextView.setVisibility(errorVisibility);
        }
        // Within this class only invalidateAll() sets 0x80, so the callback and window insets are applied only
        // on a full rebind.
        if ((0x80L & total) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.otpField, null, null, null, this.clickCallback);
            ViewAnimator.applyWindowInsets(this.rootLayout, true, true);
        }
        if (overlayFlags != 0L) {
            // The overlay's visibility follows isResendEnabled, which only bits 8 and 0x80
            // refresh.
            BindingAdapters.setVisible(this.loadingOverlay.getRoot(), overlayVisible);
        }
        // Builds the countdown line from the didn_t_receive_it string plus, while remaining is
        // above 0, a space and resend_code_timer formatted with the count. With remaining = 45,
        // the text is the first string, a space, then the timer string with 45 filled in; with 0
        // or null, it is the first string alone and all of it is white.
        if ((total & 0x84L) != 0L) {
            TextView textView = this.descriptionView;
            Intrinsics.checkNotNullParameter(textView, "<this>");
            String string = textView.getContext().getString(R.string.didn_t_receive_it);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String timerText = "";
            if (remaining != null && remaining.intValue() > 0) {
                String string2 = textView.getContext().getString(R.string.resend_code_timer);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                // Arrays.copyOf only wraps the single argument as the varargs array for
                // String.format().
                timerText = String.format(string2, Arrays.copyOf(new Object[]{remaining}, 1));
                Intrinsics.checkNotNullExpressionValue(timerText, "format(...)");
            }
            StringBuilder builder = new StringBuilder(string);
            if (timerText.length() > 0) {
                builder.append(" ");
                builder.append(timerText);
            }
            String text = builder.toString();
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            SpannableString spannableString = new SpannableString(text);
            // Only the leading didn_t_receive_it part is colored white.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.white)), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannableString);
            // Shares the 0x84 mask with the text, so the resend view and the countdown line change
            // together.
            this.resendView.setVisibility(timerContentVisible);
        }

        // The included overlay's executeBindingsOn() is called on every pass, whatever bits were set.
        executeBindingsOn(this.loadingOverlay);
    }

    @Override // ViewDataBinding
    public final boolean hasPendingBindings() {
        // The lock is released before the overlay is asked, so this binding's lock is not held
        // while the child's hasPendingBindings() runs.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the overlay also counts as pending here.
        if (this.loadingOverlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // ViewDataBinding
    public final void invalidateAll() {
        // Leaves only bit 0x80, which every mask in executeBindings() includes; the included overlay gets the
        // same reset.
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.loadingOverlay.invalidateAll();
        // Asks the library to run executeBindings() on a later frame rather than immediately.
        requestRebind();
    }

    @Override // ViewDataBinding
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        boolean changed = false;
        // index is the registration slot: slot 0 holds the model from setOtpError(), and slot 1 is
        // cast to the overlay binding.
        if (index != 0) {
            if (index != 1) {
                return false;
            }
            LoadingOverlayBinding overlay = (LoadingOverlayBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        OtpViewModel viewModel = (OtpViewModel) object;
        // fieldId 0 means every property of the model changed, so it sets bit 1, which every model
        // mask includes.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
        } else if (fieldId == 130) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
        } else if (fieldId == 32) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
        } else {
            if (fieldId != 29) {
                // Any other id returns false, which tells the library no rebind is needed.
                return changed;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
            }
        }
        return true;
    }

    @Override // ViewDataBinding
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner so its own observers follow this screen's lifecycle.
        this.loadingOverlay.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setIsResendEnabled(@Nullable Boolean bool) {
        // The field is stored before the bit is set, so the pass that follows sees the new value.
        this.isResendEnabled = bool;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setOtpError(@Nullable OtpViewModel otpViewModel) {
        // Registers the view model at index 0 before storing it, matching the index onFieldChange() checks.
        updateRegistration(0, otpViewModel);
        this.otpError = otpViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void setRemainingSeconds(@Nullable Integer num) {
        // Bit 4 refreshes both the countdown line and the resend view's visibility.
        this.remainingSeconds = num;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(147);
        requestRebind();
    }
}
