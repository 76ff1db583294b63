/*
 * Routes clicks on a member-link screen by an action number fixed at construction. Action 0
 * confirms the membership selected in the fragment's binding. It logs the number, then posts an
 * ExchangeTokenAction with that number and the fragment's OTP token to the view model's action
 * LiveData. After that it records the login call-to-action and launches a sign-in-completed
 * tracking task. Action 1 pops the back stack. Any other action launches an onboarding tracking
 * task and navigates to the onboarding destination, passing only the OTP token under
 * key_otp_token.
 */
package app.cinema.favorites;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsService;
import analytics.TrackOnboardTask;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.login.fragment.MemberLinkFragment;

import app.analytics.AnalyticsTracker;
import app.analytics.SignInCompletedTracker;

import app.databinding.ButtonListBinding;

import events.ExchangeTokenAction;
import model.MemberItem;
import navigation.NavigationHelper;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import androidx.navigation.NavController;

public final class MemberLinkClickListener implements View.OnClickListener {

    public final int action;

    public final MemberLinkFragment fragment;

    public MemberLinkClickListener(MemberLinkFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        MemberLinkFragment f = this.fragment;
        switch (a) {
            case 0: {
                MemberLinkCompanion companion = MemberLinkFragment.Companion;
                AnalyticsService analytics = f.getTicketRepository();
                MemberItem member = ((ButtonListBinding) f.getBinding()).buttonState;
                // Stays empty when no member is selected or the selected member has no number. The
                // exchange action then carries an empty number rather than null.
                String exchangeNumber = "";
                String memberNumber;
                // The assignment inside the condition runs only when member is non-null. A null
                // member and a null number both fall back to "", so logMembership never receives
                // null.
                if (member == null || (memberNumber = member.getMemberShipNumber2()) == null) {
                    memberNumber = "";
                }

                analytics.logMembership(memberNumber);
                androidx.lifecycle.MutableLiveData viewModelAction = f.getViewModel().action;
                String otpToken = f.getOtpToken();
                MemberItem selectedMember = ((ButtonListBinding) f.getBinding()).buttonState;
                if (selectedMember != null) {
                    String selectedNumber = selectedMember.getMemberShipNumber2();
                    if (selectedNumber != null) {
                        exchangeNumber = selectedNumber;
                    }
                }

                // setValue on LiveData must run on the main thread. That holds here because
                // onClick is called there.
                viewModelAction.setValue(new ExchangeTokenAction(exchangeNumber, otpToken));
                // The "other" label and true flag are fixed for every confirm click from this
                // screen.
                f.getTicketRepository().trackLoginCta("other", true);
                AnalyticsTracker tracker = f.getTracker();
                // The task is handed to the analytics service fetched at the top of this case, and
                // it wraps the fragment's tracker.
                analytics.launchTask(new SignInCompletedTracker(tracker, null));
                return;
            }

            case 1: {
                MemberLinkCompanion companion = MemberLinkFragment.Companion;
                NavHostFragment.findNavController(f).popBackStack();
                return;
            }

            default: {
                MemberLinkCompanion companion = MemberLinkFragment.Companion;
                AnalyticsService analytics = f.getTicketRepository();
                analytics.launchTask(new TrackOnboardTask(analytics, null));
                Pair[] args = new Pair[1];
                String otpToken = f.getOtpToken();
                NavController navController = NavHostFragment.findNavController(f);
                args[0] = new Pair("key_otp_token", otpToken);
                Bundle bundle = BundleKt.bundleOf(args);
                // Only the OTP token is forwarded. The membership number is not sent on this path.
                NavigationHelper.safeNavigate(navController, f.pageId, R.id.action_memberLink_to_onboard, bundle);
                return;
            }
        }
    }
}
