/*
 * Routes each click on the more menu, with the type fixed at construction picking the entry. Most
 * entries log a screen name through the ticket repository, then navigate via NavigationHelper with
 * the fragment's screenId and an action out of the more menu. The two language entries instead
 * store the language on the fragment and hand the activity a configuration built for that locale.
 * Login logs an analytics event before navigating. Logout only shows a confirmation dialog.
 */
package app.moremenu;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.moremenu.fragment.MoreMenuFragment;

import app.base.fragment.BaseFragment;

import app.common2.AppUtils;

import app.coupons.FragmentArgumentProvider;

import navigation.NavigationHelper;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public final class MoreMenuClickListener implements View.OnClickListener {
    /**
     * The entries are 0 ticket history, 1 profile, 2 saved card, 3 Thai, 4 English, 5 settings, 6
     * contact us, 7 FAQ, 8 login, 9 logout and 10 transaction history, with any other value
     * meaning watchlist.
     */
    public final int type;
    public final MoreMenuFragment fragment;

    public MoreMenuClickListener(MoreMenuFragment moreMenuFragment, int type) {
        this.type = type;
        this.fragment = moreMenuFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        MoreMenuFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                fragment.getTicketRepository().logScreenName("Ticket History");
                NavController navController = NavHostFragment.findNavController(fragment);
                // A null bundle means the destination gets no arguments. Only the watchlist entry
                // passes any.
                NavigationHelper.navigate(navController, fragment.screenId, R.id.action_moreMenuFragment_to_ticketHistoryFragment, null);
                return;
            case 1:
                fragment.getTicketRepository().logScreenName("Profile Detail");
                NavController navController2 = NavHostFragment.findNavController(fragment);
                NavigationHelper.navigate(navController2, fragment.screenId, R.id.action_moreMenuFragment_to_accountManagementFragment, null);
                return;
            case 2:
                fragment.getTicketRepository().logScreenName("Saved Card");
                NavController navController3 = NavHostFragment.findNavController(fragment);
                NavigationHelper.navigate(navController3, fragment.screenId, R.id.action_moreMenuFragment_to_savedCardFragment, null);
                return;
            case 3:
                fragment.getTicketRepository().logScreenName("TH Language");
                // The language is stored on the fragment first. The configuration comes from a
                // context wrapped with the Thai locale and is passed straight to the activity's
                // onConfigurationChanged callback.
                fragment.changeLanguage("th");
                Context context = fragment.requireContext();
                Context context2 = AppUtils.INSTANCE.withLocale(context, "th");
                fragment.requireActivity().onConfigurationChanged(context2.getResources().getConfiguration());
                return;
            case 4:
                fragment.getTicketRepository().logScreenName("EN Language");
                // This follows the same order as the Thai entry, with "en" used both for the
                // stored language and for the locale.
                fragment.changeLanguage("en");
                Context context3 = fragment.requireContext();
                Context context4 = AppUtils.INSTANCE.withLocale(context3, "en");
                fragment.requireActivity().onConfigurationChanged(context4.getResources().getConfiguration());
                return;
            case 5:
                fragment.getTicketRepository().logScreenName("Setting");
                NavController navController4 = NavHostFragment.findNavController(fragment);
                NavigationHelper.navigate(navController4, fragment.screenId, R.id.action_moreMenuFragment_to_settingsFragment, null);
                return;
            case 6:
                fragment.getTicketRepository().logScreenName("Contact Us");
                NavController navController5 = NavHostFragment.findNavController(fragment);
                NavigationHelper.navigate(navController5, fragment.screenId, R.id.action_moreMenuFragment_to_contactUsFragment, null);
                return;
            case 7:
                fragment.getTicketRepository().logScreenName("FAQ");
                NavController navController6 = NavHostFragment.findNavController(fragment);
                NavigationHelper.navigate(navController6, fragment.screenId, R.id.action_moreMenuFragment_to_faqFragment, null);
                return;
            case 8:
                // No screen name is logged here. The event carries the fragment's screenName as
                // clicked_from, and login_step and registration_step are both 0.
                fragment.getAnalytics().logEvent("log_in_clicked", BundleKt.bundleOf(new Pair("clicked_from", fragment.screenName), new Pair("login_step", 0), new Pair("registration_step", 0)));
                NavController navController7 = NavHostFragment.findNavController(fragment);
                NavigationHelper.navigate(navController7, fragment.screenId, R.id.action_moreMenuFragment_to_loginFragment, null);
                return;
            case 9:
                // Logout does not navigate from here. It shows a two-button dialog with the logout
                // description, title, OK and cancel strings and the error icon, and
                // FragmentArgumentProvider kind 12 receives the answer.
                BaseFragment.showTwoButtonErrorDialog(fragment, fragment.getString(R.string.logout_dialog_desc), fragment.getString(R.string.logout_dialog_title), fragment.getString(R.string.logout_dialog_button_ok), fragment.getString(R.string.logout_dialog_button_cancel), R.drawable.ic_error, new FragmentArgumentProvider(fragment, 12), null, 160);
                return;
            case 10:
                fragment.getTicketRepository().logScreenName("Transaction History");
                NavController navController8 = NavHostFragment.findNavController(fragment);
                NavigationHelper.navigate(navController8, fragment.screenId, R.id.action_moreMenuFragment_to_transactionHistoryFragment, null);
                return;
            // This catches every type above 10 and every negative one.
            default:
                fragment.getTicketRepository().logScreenName("Watchlist");
                NavController navController9 = NavHostFragment.findNavController(fragment);
                // This is the only entry that sends arguments, key_editable set to true.
                Bundle returnedBundle = BundleKt.bundleOf(new Pair("key_editable", Boolean.TRUE));
                NavigationHelper.navigate(navController9, fragment.screenId, R.id.action_moreMenuFragment_to_watchListFragment, returnedBundle);
                return;
        }
    }
}
