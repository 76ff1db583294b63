/*
 * Two-way binding callback. Each instance is made for one field index, and on every change
 * onChange reads the current string from one input of the owning PersonalInfoBinding and passes it
 * to a setter on that binding's formState view model.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.ui.text.ViewExtensionsKt;
import ui.personal.PersonalInfoViewModel;

// Writes edited text back into the view model.
public final class InputTextListener implements InverseBindingListener {
    /**
     * Picks the branch in onChange: 0 reads nameInput and calls setDob, and any other value reads
     * phoneInput and calls setFirstName.
     */
    public final int index;
    public final PersonalInfoBinding owner;

    public InputTextListener(PersonalInfoBinding owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final void onChange() {
        switch (this.index) {
            case 0: {
                PersonalInfoBinding binding = this.owner;
                String editTextString = ViewExtensionsKt.getEditTextString(binding.nameInput);
                PersonalInfoViewModel personalInfoViewModel = binding.formState;
                // While formState is null the text is dropped rather than kept, so edits made
                // before a view model is bound are not stored anywhere.
                if (personalInfoViewModel != null) {
                    personalInfoViewModel.setDob(editTextString);
                    return;
                }
                return;
            }
            default: {
                PersonalInfoBinding binding = this.owner;
                String editTextString = ViewExtensionsKt.getEditTextString(binding.phoneInput);
                PersonalInfoViewModel personalInfoViewModel = binding.formState;
                if (personalInfoViewModel != null) {
                    personalInfoViewModel.setFirstName(editTextString);
                    return;
                }
                return;
            }
        }
    }
}
