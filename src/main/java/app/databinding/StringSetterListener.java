/*
 * Writes text edited in a form back into the form's PersonalInfoViewModel when two-way data
 * binding reports a change. Each listener instance serves one field, chosen by kind.
 */
package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.ui.text.ViewExtensionsKt;
import ui.personal.PersonalInfoViewModel;

public final class StringSetterListener implements InverseBindingListener {
    /**
     * 0 selects the email input; any other value selects codeInput and the last name.
     */
    public final int kind;
    public final PersonalInfoBinding binding;

    public StringSetterListener(PersonalInfoBinding binding, int kind) {
        this.kind = kind;
        this.binding = binding;
    }

    // Writes the edited text back into the matching view model property.
    @Override
    public final void onChange() {
        int i = this.kind;
        // Assigning the PersonalInfoBinding to FormInputBinding2 compiles only because it is a
        // subtype, so the inputs and formState are read through that type.
        FormInputBinding2 o = this.binding;
        switch (i) {
            case 0 : {
                String filtered = ViewExtensionsKt.getEditTextString(o.emailInput);

                PersonalInfoViewModel viewModel = o.formState;
                // With no view model set yet, the edited text is dropped.
                if (viewModel != null) {
                    viewModel.setEmail(filtered);
                }
                return;
            }
            // Every kind other than 0, for example 1, lands here.
            default : {
                String filtered = ViewExtensionsKt.getEditTextString(o.codeInput);

                PersonalInfoViewModel viewModel1 = o.formState;
                if (viewModel1 != null) {
                    viewModel1.setLastName(filtered);
                }
                return;
            }
        }
    }
}
