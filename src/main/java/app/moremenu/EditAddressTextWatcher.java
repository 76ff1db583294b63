/*
 * Keeps one field of the address edit form in step with the view model, the field being chosen by
 * the type given at construction. After every edit it copies the text into the matching setter on
 * the fragment's view model form. It then moves that field's cursor to the end of its text. The
 * mapping is 0 first name to firstField, 1 last name to fourthField, 2 phone to secondField, 3
 * email to fifthField, and any other value birthday to thirdField.
 */
package app.moremenu;

import android.text.Editable;
import android.text.TextWatcher;

import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditAddressFragment;

import app.databinding.EditTextFormBinding;

public final class EditAddressTextWatcher implements TextWatcher {
    /**
     * Values 0 to 3 pick a named field, and every other value falls through to birthday.
     */
    public final int type;
    public final EditAddressFragment fragment;

    public EditAddressTextWatcher(EditAddressFragment editAddressFragment, int type) {
        this.type = type;
        this.fragment = editAddressFragment;
    }

    /**
     * Only afterTextChanged does any work, so the form sees the text after each edit is complete.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        EditAddressFragment editAddressFragment = this.fragment;
        switch (this.type) {
            case 0:
                // String.valueOf turns a null Editable into the text "null" rather than throwing.
                editAddressFragment.getViewModel().getForm().setFirstName(String.valueOf(editable));
                ((EditTextFormBinding) editAddressFragment.getBinding()).firstField.setSelection(((EditTextFormBinding) editAddressFragment.getBinding()).firstField.getText().length());
                return;
            case 1:
                editAddressFragment.getViewModel().getForm().setLastName(String.valueOf(editable));
                ((EditTextFormBinding) editAddressFragment.getBinding()).fourthField.setSelection(((EditTextFormBinding) editAddressFragment.getBinding()).fourthField.getText().length());
                return;
            case 2:
                editAddressFragment.getViewModel().getForm().setPhone(String.valueOf(editable));
                ((EditTextFormBinding) editAddressFragment.getBinding()).secondField.setSelection(((EditTextFormBinding) editAddressFragment.getBinding()).secondField.getText().length());
                return;
            case 3:
                editAddressFragment.getViewModel().getForm().setEmail(String.valueOf(editable));
                ((EditTextFormBinding) editAddressFragment.getBinding()).fifthField.setSelection(((EditTextFormBinding) editAddressFragment.getBinding()).fifthField.getText().length());
                return;
            // Any type outside 0 to 3, negative values included, lands here.
            default:
                editAddressFragment.getViewModel().getForm().setBirthday(String.valueOf(editable));
                ((EditTextFormBinding) editAddressFragment.getBinding()).thirdField.setSelection(((EditTextFormBinding) editAddressFragment.getBinding()).thirdField.getText().length());
                return;
        }
    }
}
