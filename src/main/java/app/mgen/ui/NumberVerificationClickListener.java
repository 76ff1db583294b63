/*
 * Handles clicks on MGenNumberVerificationFragment. For action 0 it strips dashes from the mobile
 * number held by the fragment's verification view model and stores the result as
 * UserSession.authToken. It then navigates to OTP entry, passing the same stripped number and a
 * from-screen value of 1 as arguments. Other actions only go back.
 */
package app.mgen.ui;

import android.os.Bundle;
import android.view.View;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenNumberVerificationFragment;

import app.home.filter.UserSession;
import app.common2.BackNavigator;
import navigation.NavigationHelper;
import signin.MobileNumberViewModel;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Action 0 sends the number on to OTP entry; any other value pops the back stack.
 */
public final class NumberVerificationClickListener implements View.OnClickListener {
    public final int action;
    public final MGenNumberVerificationFragment fragment;

    public NumberVerificationClickListener(MGenNumberVerificationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MGenNumberVerificationFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The keyboard is hidden before the OTP navigation, which starts from
                    // fragment.layoutId.
                    BackNavigator.hideKeyboard(fragment);
                    String authToken = UserSession.authToken;
                    Pair[] pairs = new Pair[2];
                    // verificationData$delegate is a Kotlin Lazy, so both getValue calls below
                    // return the same MobileNumberViewModel.
                    Lazy verificationData = fragment.verificationData$delegate;
                    // StringsKt.replace with ignoreCase false removes every dash, so 081-234-5678
                    // becomes 0812345678; the same stripped value goes to the session and to the
                    // bundle.
                    UserSession.authToken = StringsKt.replace(((MobileNumberViewModel) verificationData.getValue()).getMobileNumber(), "-", "", false);
                    NavController navController = NavHostFragment.findNavController(fragment);
                    String s = StringsKt.replace(((MobileNumberViewModel) verificationData.getValue()).getMobileNumber(), "-", "", false);
                    pairs[0] = new Pair("key_mobile_number", s);
                    // key_from_screen is 1 for this caller and travels to the OTP screen alongside
                    // key_mobile_number.
                    Integer fromScreen = 1;
                    pairs[1] = new Pair("key_from_screen", fromScreen);
                    Bundle bundle = BundleKt.bundleOf(pairs);
                    NavigationHelper.navigate(navController, fragment.layoutId, R.id.action_number_verification_to_otp, bundle);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    NavHostFragment.findNavController(fragment).popBackStack();
                    return;
                }
        }
    }
}
