package app.databinding;

import androidx.databinding.InverseBindingListener;
import app.ui.text.ViewExtensionsKt;
import kotlin.reflect.KProperty;
import ui.personal.PersonalInfoViewModel;

/**
 * Two-way listener shared by two inputs. kind selects which field is copied back.
 */
public final class StringSetterListener implements InverseBindingListener {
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
        BasePersonalInfoBinding o = this.binding;
        switch (i) {
            // Kind 0 copies emailInput into emailField through delegated property index 4. Any
            // other kind takes the default branch.
            case 0 : {
                String filtered = ViewExtensionsKt.getEditTextString(o.emailInput);

                PersonalInfoViewModel viewModel = o.formState;
                // With no form model the edited text is dropped.
                if (viewModel != null) {
                    KProperty property = PersonalInfoViewModel.delegatedProperties[4];
                    viewModel.emailField.b(viewModel, property, filtered);
                }
                return;
            }
            default : {
                String filtered = ViewExtensionsKt.getEditTextString(o.codeInput);

                PersonalInfoViewModel viewModel1 = o.formState;
                if (viewModel1 != null) {
                    KProperty property = PersonalInfoViewModel.delegatedProperties[1];
                    viewModel1.lastNameField.b(viewModel1, property, filtered);
                }
                return;
            }
        }
    }
}
