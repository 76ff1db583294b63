package app.databinding;

import android.widget.TextView;

import androidx.databinding.InverseBindingListener;

import app.profile.NameChangeModel;
import app.profile.ContactChangeModel;
import app.ui.text.ViewExtensionsKt;
import signin.OtpViewModel;

/**
 * Two-way text listener of a form binding; kind names the field whose edited text goes back into
 * the bound model. Nothing happens while no model is bound.
 */
public final class ScanDispatcher implements InverseBindingListener {
    public final Object target;
    public final int kind;

    public ScanDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        switch (kind) {
            case 2: {
                // The one-time password field of the OTP screen.
                OtpBinding form = (OtpBinding) target;
                OtpViewModel model = form.otpError;
                if (model != null) {
                    model.setOtp(((TextView) form.otpField).getText().toString());
                }
                break;
            }
            case 4:
            case 5: {
                // The mobile number (4) and email (5) fields of the contact edit form.
                InputFormBinding2 form = (InputFormBinding2) target;
                ContactChangeModel model = form.form;
                if (model != null && kind == 4) {
                    model.setNewMobileNumber(ViewExtensionsKt.getEditTextString(form.mobileNumberInput));
                } else if (model != null) {
                    model.setNewEmail(ViewExtensionsKt.getEditTextString(form.emailInput));
                }
                break;
            }
            default: {
                // Kind 3: the last name field of the profile edit form.
                ResetPasswordBinding form = (ResetPasswordBinding) target;
                NameChangeModel model = form.viewModel;
                if (model != null) {
                    model.setNewLastName(ViewExtensionsKt.getEditTextString(form.etConfirmPassword));
                }
                break;
            }
        }
    }
}
