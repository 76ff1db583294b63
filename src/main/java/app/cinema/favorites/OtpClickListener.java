/*
 * Handles the clicks of an OTP screen by an action number fixed at construction. Action 0 logs an
 * OTP-entered analytics event and posts RefreshViewEvent to the view model's action LiveData.
 * Action 1 posts a QueryViewEvent carrying the fragment's mobile number, then starts a countdown
 * coroutine in the fragment's lifecycle scope. Any other action pops the back stack.
 */
package app.cinema.favorites;

import android.view.View;

import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment;

import events.QueryViewEvent;
import loginui.OtpFragmentCompanion;
import events.RefreshViewEvent;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

public final class OtpClickListener implements View.OnClickListener {

    public final int action;

    public final OtpFragment fragment;

    public OtpClickListener(OtpFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        OtpFragment f = this.fragment;
        switch (a) {
            case 0: {
                OtpFragmentCompanion companion = OtpFragment.Companion;
                // The event is logged with no parameters before the refresh event is posted.
                f.getAnalytics().logEvent("log_in_otp_entered", null);
                f.getViewModel().action.setValue(RefreshViewEvent.instance);
                return;
            }

            case 1: {
                OtpFragmentCompanion companion = OtpFragment.Companion;
                androidx.lifecycle.MutableLiveData liveData = f.getViewModel().action;
                // mobileNumberLazy is resolved on first access and cached after that, so every
                // resend click queries the same number.
                String mobileNumber = (String) f.mobileNumberLazy.getValue();
                liveData.setValue(new QueryViewEvent(mobileNumber));
                // The timer starts only after the query event has been posted. Each action-1 click
                // hands a new OtpTimerCoroutine to launch.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(f), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OtpTimerCoroutine(f, null));
                return;
            }

            default: {
                OtpFragmentCompanion companion = OtpFragment.Companion;
                // Every action other than 0 and 1 acts as back.
                NavHostFragment.findNavController(f).popBackStack();
                return;
            }
        }
    }
}
