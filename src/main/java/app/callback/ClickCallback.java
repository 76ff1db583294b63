package app.callback;

import androidx.databinding.InverseBindingListener;

import app.databinding.ResetPasswordBinding;
import app.databinding.LoginFragmentBinding;
import app.databinding.MobileInputFragmentBinding;
import app.databinding.TextInputBinding3;
import app.profile.NameChangeModel;
import app.ui.text.ViewExtensionsKt;
import signin.MembershipViewModel;
import signin.MobileNumberViewModel;

/**
 * Two-way text binding of a form field (one class for several bindings; kind names the field):
 * writes the edited text back into the bound model. Nothing happens while no model is bound.
 */
public final class ClickCallback implements InverseBindingListener {
    public final Object binding;
    public final int kind;

    public ClickCallback(Object binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChange() {
        switch (kind) {
            case 3: {
                MobileInputFragmentBinding form = (MobileInputFragmentBinding) binding;
                MobileNumberViewModel model = form.viewModel;
                if (model != null) {
                    model.setMobileNumber(ViewExtensionsKt.getEditTextString(form.inputField));
                }
                break;
            }
            case 4: {
                // The profile edit form (EditProfileBinding); its fields live in the base binding.
                ResetPasswordBinding form = (ResetPasswordBinding) binding;
                NameChangeModel model = form.viewModel;
                if (model != null) {
                    model.setNewFirstName(ViewExtensionsKt.getEditTextString(form.etPassword));
                }
                break;
            }
            case 6: {
                TextInputBinding3 form = (TextInputBinding3) binding;
                MembershipViewModel model = form.inputModel;
                if (model != null) {
                    model.setMemberShipNumber(ViewExtensionsKt.getEditTextString(form.editText));
                }
                break;
            }
            default: {
                LoginFragmentBinding form = (LoginFragmentBinding) binding;
                MobileNumberViewModel model = form.viewModel;
                if (model != null) {
                    model.setMobileNumber(ViewExtensionsKt.getEditTextString(form.inputEditText));
                }
                break;
            }
        }
    }
}
