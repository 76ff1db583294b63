/*
 * Handles the clicks of a login screen with one listener class, choosing the button's behaviour by
 * the action number fixed at construction. Action 0 hides the keyboard and reads the mobile number
 * from the fragment's loginData view model. It then removes every dash from that number and
 * navigates to the OTP destination with the number in the argument bundle. Any other action pops
 * the back stack.
 */
package app.cinema.favorites;

import android.os.Bundle;
import android.view.View;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.login.fragment.LoginFragment;

import app.common2.BackNavigator;
import signin.MobileNumberViewModel;
import navigation.NavigationHelper;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import androidx.navigation.NavController;
import kotlin.text.StringsKt;

public final class LoginClickListener implements View.OnClickListener {

    public final int action;

    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        LoginFragment f = this.fragment;
        switch (a) {
            case 0: {
                int initialStep = LoginFragment.initialStep;
                BackNavigator.hideKeyboard(f);
                NavController navController = NavHostFragment.findNavController(f);
                Pair[] args = new Pair[1];
                // loginData must hold a value here, because it is cast to MobileNumberViewModel and read
                // without a null check. The resulting number is passed under key_mobile_number.
                String mobileNumber = StringsKt.replace(((MobileNumberViewModel) f.loginData$delegate.getValue()).getMobileNumber(), "-", "", false);
                // Example: "081-234-5678" is stored as "0812345678". A number without dashes
                // passes through unchanged.
                args[0] = new Pair("key_mobile_number", mobileNumber);
                Bundle bundle = BundleKt.bundleOf(args);
                // The fragment's pageId goes in alongside the action id and bundle.
                NavigationHelper.safeNavigate(navController, f.pageId, R.id.action_login_to_otp, bundle);
                return;
            }

            // Every action other than 0 ends up here, so any unknown number behaves as a back
            // press.
            default: {
                int initialStep = LoginFragment.initialStep;
                NavHostFragment.findNavController(f).popBackStack();
                return;
            }
        }

    }
}
