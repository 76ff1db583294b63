/*
 * Handles keyboard action keys for two screens, chosen by the id fixed at construction: 0 for the
 * favourite-cinemas search field, anything else for the personal-info form. Each branch casts the
 * held BaseFragment to its own screen type, so a mismatched id and fragment throws
 * ClassCastException. Returning true consumes the action. A different action id returns false so
 * that the default IME handling still runs.
 */
package app.cinema.favorites;

import kotlin.text.StringsKt;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.base.fragment.BaseFragment;
import app.common2.BackNavigator;
import app.databinding.FormInputBinding2;
import app.databinding.ProfileFormBinding;

import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment;
import com.dalnovex.majorcineplex.ui.mgen.fragment.PersonalInfoFragment;


public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final int $id;
    public final BaseFragment host;

    public SearchEditorActionListener(BaseFragment baseFragment, int id) {
        this.$id = id;
        this.host = baseFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        BaseFragment baseFragment = this.host;
        switch (this.$id) {
            case 0: {
                SelectFavoriteCinemasFragment selectFavoriteCinemasFragment = (SelectFavoriteCinemasFragment) baseFragment;
                // Only the search key is handled here; any other action falls through to the
                // system.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }
                // Leading and trailing whitespace is trimmed, so "  Major  " is searched as
                // "Major".
                String query = StringsKt.trim((CharSequence) ((ProfileFormBinding) selectFavoriteCinemasFragment.getBinding()).searchEditText.getText().toString()).toString();
                // A blank query such as "   " trims to empty and skips the search. The keyboard is
                // still hidden and the action is still consumed.
                if (query.length() > 0) {
                    selectFavoriteCinemasFragment.searchCinema(query);
                }
                BackNavigator.hideKeyboard(selectFavoriteCinemasFragment);
                return true;
            }
            default: {
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) baseFragment;
                // Only the Done key is handled on the personal-info form.
                if (actionId != EditorInfo.IME_ACTION_DONE) {
                    return false;
                }
                // Move on to the next field once a birth date is set, otherwise ask for it.
                // (In the form, phoneInput and codeInput hold the first and last name, nameInput the
                // birth date the date picker writes, and emailInput follows it.)
                CharSequence birthDate = ((FormInputBinding2) personalInfoFragment.getBinding()).nameInput.getText();
                // A null or empty birth date opens the date picker instead of moving focus to the
                // next field.
                if (birthDate != null && birthDate.length() != 0) {
                    ((FormInputBinding2) personalInfoFragment.getBinding()).emailInput.requestFocus();
                } else {
                    personalInfoFragment.showDatePicker();
                }
                ((FormInputBinding2) personalInfoFragment.getBinding()).codeInput.clearFocus();
                // Once Done is handled, the action is consumed whichever path was taken.
                return true;
            }
        }
    }
}
