/*
 * Validates the first or last name field of the profile update form each time that field's focus
 * changes. Type 0 means first name and any other value means last name. The new name is read from
 * the NameChangeModel of the supplied binding. Errors are written to the input layouts of the
 * fragment's own binding, tilEmail for first name and tilPassword for last. An empty, unfocused
 * field gets the non-empty error, and otherwise the name regex either clears the error or shows
 * the not-allowed error.
 */
package app.moremenu;

import android.view.View;

import com.dalnovex.majorcineplex.ui.moremenu.fragment.ProfileUpdateFragment;

import app.base.fragment.BaseFragment;

import app.databinding.ResetPasswordBinding;

import app.profile.NameChangeModel;

public final class ProfileUpdateFocusListener implements View.OnFocusChangeListener {

    public final int type;
    /**
     * This binding is only read for its viewModel, while errors are set through
     * fragment.getBinding().
     */
    public final ResetPasswordBinding binding;
    public final ProfileUpdateFragment fragment;

    /**
     * Both messages are supplied by the caller, so this class shows them as given.
     */
    public final String nonEmptyError;
    public final String notAllowedCharactersError;

    public ProfileUpdateFocusListener(ResetPasswordBinding binding, ProfileUpdateFragment fragment,
                                      String nonEmptyError, String notAllowedCharactersError, int type) {
        this.type = type;
        this.binding = binding;
        this.fragment = fragment;
        this.nonEmptyError = nonEmptyError;
        this.notAllowedCharactersError = notAllowedCharactersError;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Starting from an empty string means a missing model or a null name is validated as empty
        // text.
        String text = "";
        String notAllowedCharactersError = this.notAllowedCharactersError;
        String nonEmptyError = this.nonEmptyError;
        BaseFragment fragment = this.fragment;
        ResetPasswordBinding binding = this.binding;
        // Type 0 checks the first name, and every other value checks the last name.
        switch (type) {
            case 0: {
                ProfileUpdateCompanion companion = ProfileUpdateFragment.Companion;
                NameChangeModel nameChange = binding.viewModel;
                String firstName;
                if (nameChange != null) {
                    firstName = nameChange.getNewFirstName();
                } else {
                    firstName = null;
                }
                if (firstName != null) {
                    text = firstName;
                }
                // Empty text while focused goes on to the regex, which matches empty, so the error
                // is cleared. For example, "" after leaving gives nonEmptyError, "Anne-Marie"
                // clears it and "Ann3" gives notAllowedCharactersError. The empty branch leaves
                // errorEnabled as it was.
                if (text.length() == 0 && !hasFocus) {
                    ((ResetPasswordBinding) fragment.getBinding()).tilEmail.setError(nonEmptyError);
                } else if (InputPatterns.namePattern.matches(text)) {
                    ((ResetPasswordBinding) fragment.getBinding()).tilEmail.setError(null);
                    ((ResetPasswordBinding) fragment.getBinding()).tilEmail.setErrorEnabled(false);
                } else {
                    ((ResetPasswordBinding) fragment.getBinding()).tilEmail.setError(notAllowedCharactersError);
                    ((ResetPasswordBinding) fragment.getBinding()).tilEmail.setErrorEnabled(true);
                }
                return;
            }
            default: {
                ProfileUpdateCompanion companion = ProfileUpdateFragment.Companion;
                NameChangeModel nameChange = binding.viewModel;
                String lastName;
                if (nameChange != null) {
                    lastName = nameChange.getNewLastName();
                } else {
                    lastName = null;
                }
                // A null last name stays "" and so follows the empty-text rules.
                if (lastName != null) {
                    text = lastName;
                }
                // The last name's errors are shown on tilPassword, with the same three outcomes as
                // the first name.
                if (text.length() == 0 && !hasFocus) {
                    ((ResetPasswordBinding) fragment.getBinding()).tilPassword.setError(nonEmptyError);
                } else if (InputPatterns.namePattern.matches(text)) {
                    ((ResetPasswordBinding) fragment.getBinding()).tilPassword.setError(null);
                    ((ResetPasswordBinding) fragment.getBinding()).tilPassword.setErrorEnabled(false);
                } else {
                    ((ResetPasswordBinding) fragment.getBinding()).tilPassword.setError(notAllowedCharactersError);
                    ((ResetPasswordBinding) fragment.getBinding()).tilPassword.setErrorEnabled(true);
                }
                return;
            }
        }
    }
}
