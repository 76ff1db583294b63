package app.mgen.ui;

import android.os.Bundle;
import android.view.View;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.mgen.fragment.MGenNumberVerificationFragment;

import app.home.filter.UserSession;
import app.common2.BackNavigator;
import navigation.NavigationHelper;
import signin.MobileNumberViewModel;

/**
 * Action 0 sends the number on to OTP entry; any other value calls t() on b_2.k's result.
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
                    int initialValue = MGenNumberVerificationFragment.initialValue;
                    uq.k_2.k(fragment, "this$0");
                    // Back navigation runs before the OTP navigation, which starts from
                    // fragment.layoutId4.
                    BackNavigator.navigateBack(fragment);
                    String authToken = UserSession.authToken;
                    bu.k_2[] pairs = new bu.k_2[2];
                    bu.p_2 verificationData = fragment.verificationData;
                    // The session token is overwritten with the number stripped of dashes, so
                    // "12-34" is stored as "1234". The OTP screen gets the same string.
                    UserSession.authToken = xu.n_2.k0(((MobileNumberViewModel) verificationData.getValue()).getMobileNumber2(), "-", "");
                    w4.v_2 navController = com.huawei.location.b_2.k(fragment);
                    String s = xu.n_2.k0(((MobileNumberViewModel) verificationData.getValue()).getMobileNumber2(), "-", "");
                    pairs[0] = new bu.k_2("key_mobile_number", s);
                    Integer fromScreen = 1;
                    // key_from_screen 1 is passed to the OTP screen along with the number.
                    pairs[1] = new bu.k_2("key_from_screen", fromScreen);
                    Bundle bundle = ap.a_2.j(pairs);
                    NavigationHelper.navigate(navController, fragment.layoutId4, R.ViewIds.action_number_verification_to_otp, bundle);
                    return;
                }
            default:
                {
                    int initialValue = MGenNumberVerificationFragment.initialValue;
                    uq.k_2.k(fragment, "this$0");
                    com.huawei.location.b_2.k(fragment).t();
                    return;
                }
        }
    }
}
