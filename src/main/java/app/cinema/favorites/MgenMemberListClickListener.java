/*
 * Routes clicks on a second member-list screen by an action number fixed at construction,
 * mirroring the member-link listener. Action 0 reads the member item held in the binding's seatMap
 * and logs its number. It then posts an ExchangeTokenAction with that number and the OTP token to
 * the view model's action LiveData, records the login call-to-action and launches a
 * sign-in-completed tracking task. Action 1 pops the back stack. Any other action launches an
 * onboarding tracking task and navigates to onboarding with the OTP token under key_otp_token.
 */
package app.cinema.favorites;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsService;
import analytics.TrackOnboardTask;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.login.fragment.MgenMemberListFragment;

import app.analytics.AnalyticsTracker;
import app.analytics.SignInCompletedTracker;

import app.databinding.BookingSummaryBinding;

import events.ExchangeTokenAction;
import model.MemberItem;
import navigation.NavigationHelper;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Pair;
import androidx.navigation.NavController;

public final class MgenMemberListClickListener implements View.OnClickListener {

    public final int action;

    public final MgenMemberListFragment fragment;

    public MgenMemberListClickListener(MgenMemberListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        MgenMemberListFragment f = this.fragment;
        switch (a) {
            case 0: {
                MgenMemberListCompanion companion = MgenMemberListFragment.Companion;
                AnalyticsService analytics = f.getTicketRepository();
                // The selected member lives in the binding's seatMap field, which is typed as a
                // MemberItem.
                MemberItem member = ((BookingSummaryBinding) f.getBinding()).seatMap;
                // Remains "" when nothing is selected or the member has no number, so the exchange
                // action never holds null here.
                String exchangeNumber = "";
                String memberNumber;
                // Short-circuiting keeps getMemberShipNumber2 from running on a null member. Both
                // null cases log "".
                if (member == null || (memberNumber = member.getMemberShipNumber2()) == null) {
                    memberNumber = "";
                }

                analytics.logMembership(memberNumber);
                androidx.lifecycle.MutableLiveData viewModelAction = f.getViewModel().action;
                String otpToken = f.getOtpToken();
                MemberItem selectedMember = ((BookingSummaryBinding) f.getBinding()).seatMap;
                if (selectedMember != null) {
                    String selectedNumber = selectedMember.getMemberShipNumber2();
                    if (selectedNumber != null) {
                        exchangeNumber = selectedNumber;
                    }
                }

                // Must run on the main thread, as setValue requires, which onClick guarantees.
                viewModelAction.setValue(new ExchangeTokenAction(exchangeNumber, otpToken));
                f.getTicketRepository().trackLoginCta("other", true);
                AnalyticsTracker tracker = f.getTracker();
                analytics.launchTask(new SignInCompletedTracker(tracker, null));
                return;
            }

            case 1: {
                MgenMemberListCompanion companion = MgenMemberListFragment.Companion;
                NavHostFragment.findNavController(f).popBackStack();
                return;
            }

            default: {
                MgenMemberListCompanion companion = MgenMemberListFragment.Companion;
                AnalyticsService analytics = f.getTicketRepository();
                // The onboarding task is launched before navigation starts.
                analytics.launchTask(new TrackOnboardTask(analytics, null));
                NavController navController = NavHostFragment.findNavController(f);
                Pair[] args = new Pair[1];
                String otpToken = f.getOtpToken();
                args[0] = new Pair("key_otp_token", otpToken);
                Bundle bundle = BundleKt.bundleOf(args);
                // The destination differs from the member-link screen's, while the argument key is
                // the same.
                NavigationHelper.safeNavigate(navController, f.pageId, R.id.action_mgenList_to_onboard, bundle);
                return;
            }
        }
    }
}
