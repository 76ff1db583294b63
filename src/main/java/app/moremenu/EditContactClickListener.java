/*
 * Handles the two buttons of the contact edit screen. Type 0 opens email verification when the new
 * email differs from the original and matches Android's email pattern. Otherwise it opens mobile
 * verification if the fragment reports the mobile as valid and changed. Any other type navigates
 * back.
 */
package app.moremenu;

import android.util.Patterns;
import android.view.View;

import com.dalnovex.majorcineplex.ui.moremenu.fragment.EditContactFragment;

import java.util.Objects;

import app.common2.BackNavigator;

import app.profile.ContactChangeModel;

import settings.NavigationEvent;

public final class EditContactClickListener implements View.OnClickListener {
    public final int type;
    public final EditContactFragment fragment;

    public EditContactClickListener(EditContactFragment editContactFragment, int type) {
        this.type = type;
        this.fragment = editContactFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        EditContactFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                ContactChangeModel contactChangeModel = fragment.getViewModel().getForm();
                // Objects.equals is null-safe, so two null emails count as unchanged. If both
                // email and mobile changed, email verification wins.
                if (!Objects.equals(contactChangeModel.getNewEmail(), contactChangeModel.getOriginalEmail())) {
                    String newEmail = contactChangeModel.getNewEmail();
                    if (Patterns.EMAIL_ADDRESS.matcher(newEmail).matches()) {
                        fragment.getViewModel().actions.setValue(NavigationEvent.VERIFY_EMAIL);
                        return;
                    }
                }
                // Reached only when that email check did not navigate. If isMobileValidAndChanged
                // is false, the click does nothing.
                if (fragment.isMobileValidAndChanged()) {
                    fragment.navigateToVerifyMobile();
                    return;
                }
                return;
            default:
                // Every type other than 0 goes back.
                BackNavigator.navigateBack(fragment);
                return;
        }
    }
}
