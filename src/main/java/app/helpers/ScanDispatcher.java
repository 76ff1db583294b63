package app.helpers;

import androidx.databinding.InverseBindingListener;

import app.databinding.ContactFormBinding2;
import app.databinding.EditProfileBinding;
import app.databinding.OtpScreenBinding;
import app.databinding.TicketSummaryBinding3;
import app.profile.ContactChangeModel;
import app.profile.NameChangeModel;
import app.ui.text.ViewExtensionsKt;

import contact.ContactFormState;

import signin.OtpViewModel;

/**
 * Inverse listener of an edited text field: kind picks the binding held in target, and a text
 * change is written back into that binding's model.
 */
public final class ScanDispatcher implements InverseBindingListener {
    // selects which binding this instance serves
    public int kind;
    public Object target;

    /**
     * The caller picks kind, and target must be the binding that kind casts to.
     */
    public ScanDispatcher(Object obj, int NumMaskBitsToCheck) {
        this.kind = NumMaskBitsToCheck;
        this.target = obj;
    }

    @Override
    public final void onChange() {
        persistEditedText();
    }

    public final void persistEditedText() {
        switch (kind) { //update view models
            case 1: {
                String textFromEditTextView = ViewExtensionsKt.getEditTextString(((ContactFormBinding2) target).passwordInput);
                ContactChangeModel contactChangeModel = ((ContactFormBinding2) target).validationState;
                // Each case does nothing while the binding has no model attached.
                if (contactChangeModel != null) {
                    contactChangeModel.setNewMobileNumber(textFromEditTextView);
                }
                break;
            }
            case 2: {
                String text2 = String.valueOf(((OtpScreenBinding) target).otpField.getText());
                OtpViewModel otpViewModel = ((OtpScreenBinding) target).otpError;
                if (otpViewModel != null) {
                    otpViewModel.setOtp(text2);
                }
                break;
            }
            case 3: {
                String text3 = ViewExtensionsKt.getEditTextString(((EditProfileBinding) target).etConfirmPassword);
                NameChangeModel nameChangeModel = ((EditProfileBinding) target).viewModel;
                if (nameChangeModel != null) {
                    nameChangeModel.setNewLastName(text3);
                }
                break;
            }
            default: {
                String textFromEditTextView2 = ViewExtensionsKt.getEditTextString(((TicketSummaryBinding3) target).couponInput);
                ContactFormState contactFormState = ((TicketSummaryBinding3) target).contactForm;
                if (contactFormState != null) {
                    contactFormState.setEmail(textFromEditTextView2);
                }
                break;
            }
        }
    }
}
