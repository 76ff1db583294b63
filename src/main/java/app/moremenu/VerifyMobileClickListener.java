/*
 * Handles the three buttons of the mobile verification screen through the fragment's
 * OtpController, whose actions MutableLiveData carries each request. setValue must run on the main
 * thread, which click callbacks do. The countdown coroutine runs in the fragment's lifecycle
 * scope, so it is cancelled when that lifecycle is destroyed. Any other type pops the back stack.
 */
package app.moremenu;

import android.view.View;


import com.dalnovex.majorcineplex.ui.moremenu.fragment.VerifyMobileFragment;

import app.login.OtpController;

import settings.TextState;

import settings.VerifyOtpAction;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.lifecycle.MutableLiveData;

/**
 * Type 0 posts VerifyOtpAction, and 1 posts the mobile number then starts a countdown. Any other
 * value calls t() on the result of NavHostFragment.findNavController.
 */
public final class VerifyMobileClickListener implements View.OnClickListener {
    public final int type;
    public final VerifyMobileFragment fragment;

    public VerifyMobileClickListener(VerifyMobileFragment verifyMobileFragment, int type) {
        this.type = type;
        this.fragment = verifyMobileFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        VerifyMobileFragment fragment = this.fragment;
        switch (this.type) {
            // LiveData does not skip equal values, so each tap delivers the shared VerifyOtpAction
            // instance to observers again.
            case 0:
                VerifyMobileCompanion verifyMobileCompanion = VerifyMobileFragment.Companion;
                ((OtpController) fragment.viewModel.getValue()).actions.setValue(VerifyOtpAction.INSTANCE);
                return;
            case 1:
                VerifyMobileCompanion verifyMobileCompanion2 = VerifyMobileFragment.Companion;
                MutableLiveData navigation = ((OtpController) fragment.viewModel.getValue()).actions;
                String mobileNumber = (String) fragment.mobileNumber.getValue();
                // The number is posted before the countdown is launched, which is
                // passed VerifyMobileCountdown for this fragment.
                navigation.setValue(new TextState(mobileNumber));
                // Each click launches a fresh countdown, and nothing here cancels one started by
                // an earlier click.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VerifyMobileCountdown(fragment));
                return;
            default:
                VerifyMobileCompanion verifyMobileCompanion3 = VerifyMobileFragment.Companion;
                // This pops the navigation back stack, returning to the previous destination.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
        }
    }
}
