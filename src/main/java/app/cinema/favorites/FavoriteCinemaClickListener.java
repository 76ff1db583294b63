/*
 * One click listener serves four controls of the favourite-cinemas screen, chosen by the id fixed
 * at construction. Id 0 toggles search mode and id 1 clears the search text. Id 2 records the
 * selected cinemas, marks onboarding finished, logs a screen_view event and shows a success
 * dialog. Any other id launches an OnboardCinemasLogger and pops the navigation back stack to the
 * home destination. Every branch reads the fragment's state at click time, not when the listener
 * was built.
 */
package app.cinema.favorites;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import analytics.AnalyticsService;
import analytics.CinemaFavouriteTracker;
import analytics.OnboardCinemasLogger;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.login.fragment.SelectFavoriteCinemasFragment;

import app.base.fragment.BaseFragment;
import app.common2.BackNavigator;
import app.databinding.ProfileFormBinding;
import app.ui.cinema.CinemaSearchAdapter;

import callbacks.FaqRetryCallback;
import kotlin.Pair;

import java.util.ArrayList;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import kotlin.collections.CollectionsKt;
import app.ui.text.ViewExtensionsKt;

public final class FavoriteCinemaClickListener implements View.OnClickListener {
    public final int $id;
    public final SelectFavoriteCinemasFragment fragment;

    public FavoriteCinemaClickListener(SelectFavoriteCinemasFragment selectFavoriteCinemasFragment, int id) {
        this.$id = id;
        this.fragment = selectFavoriteCinemasFragment;
    }

    @Override
    public final void onClick(View view) {
        SelectFavoriteCinemasFragment selectFavoriteCinemasFragment = this.fragment;
        switch (this.$id) {
            case 0: {
                // Toggles the search box; opening it focuses the field after a short delay.
                selectFavoriteCinemasFragment.getCityListAdapter().submitList(CollectionsKt.emptyList());
                // Entering or leaving search mode first empties the city list adapter, so no stale
                // rows stay visible in either mode.
                ProfileFormBinding binding = (ProfileFormBinding) selectFavoriteCinemasFragment.getBinding();
                // The binding's isLoading field holds the search flag (ProfileFormBinding.setIsSearching).
                Boolean isSearching = ((ProfileFormBinding) selectFavoriteCinemasFragment.getBinding()).isLoading;
                // A null flag counts as off, so the first tap always turns search on. Example:
                // null or false becomes TRUE, and TRUE becomes FALSE.
                binding.setIsSearching(isSearching != null ? Boolean.valueOf(!isSearching.booleanValue()) : Boolean.TRUE);
                // The flag is read again after the set, so this branch sees the new value; only an
                // explicit TRUE takes the opening path.
                if (Intrinsics.areEqual(((ProfileFormBinding) selectFavoriteCinemasFragment.getBinding()).isLoading, Boolean.TRUE)) {
                    ProfileFormBinding searchBinding = (ProfileFormBinding) selectFavoriteCinemasFragment.getBinding();
                    FaqRetryCallback focusCallback = new FaqRetryCallback(selectFavoriteCinemasFragment, 16);
                    // Posting to the search field runs the focus callback 300 ms later on that
                    // view's UI queue, not immediately.
                    searchBinding.searchEditText.postDelayed(focusCallback, 300L);
                } else {
                    ((ProfileFormBinding) selectFavoriteCinemasFragment.getBinding()).searchEditText.setText("");
                    // Closing search clears the text first and then hides the keyboard, so the
                    // field is empty the next time it opens.
                    BackNavigator.hideKeyboard(selectFavoriteCinemasFragment);
                }
                return;
            }
            case 1:
                ((ProfileFormBinding) selectFavoriteCinemasFragment.getBinding()).searchEditText.setText("");
                return;
            case 2: {
                // The fragment's own selectedCinemas list is handed to the tracker with the source
                // label "Onboarding".
                ArrayList selectedCinemas = selectFavoriteCinemasFragment.selectedCinemas;
                AnalyticsService viewModel = selectFavoriteCinemasFragment.getTicketRepository();
                viewModel.launch(new CinemaFavouriteTracker(selectedCinemas, viewModel, "Onboarding", null));
                // Onboarding is marked finished before the event is logged and the dialog appears,
                // so this happens whatever the user later does in the dialog.
                selectFavoriteCinemasFragment.getSharedViewModel().onOnboardingFinished();
                NavHostFragment.findNavController(selectFavoriteCinemasFragment);
                FirebaseAnalytics analytics = selectFavoriteCinemasFragment.getFirebaseAnalytics();
                // The event parameters are onboarding step 3 plus the screen name and class,
                // packed into a Bundle by bundleOf.
                Pair[] params = {
                        new Pair("onboarding_step", Integer.valueOf(3)),
                        new Pair("screen_name", "Onboard Successful"),
                        new Pair("screen_class", "SelectFavoriteCinemasFragment")
                };
                analytics.logEvent("screen_view", BundleKt.bundleOf(params));
                // The success dialog uses a check icon and a FavoriteCinemaDialogListener built
                // with id 6. The string resources are resolved now through the fragment's
                // getString.
                BaseFragment.showMessageDialog(selectFavoriteCinemasFragment,
                        selectFavoriteCinemasFragment.getString(R.string.select_favorite_cinema_dialog_msg_success),
                        selectFavoriteCinemasFragment.getString(R.string.select_favorite_cinema_dialog_title_success),
                        selectFavoriteCinemasFragment.getString(R.string.select_favorite_cinema_dialog_btn_goto_home),
                        R.drawable.ic_check_true, null, Boolean.FALSE,
                        new FavoriteCinemaDialogListener(selectFavoriteCinemasFragment, 6), 16);
                return;
            }
            default: {
                AnalyticsService viewModel = selectFavoriteCinemasFragment.getTicketRepository();
                viewModel.launch(new OnboardCinemasLogger(viewModel, 0, "", null));
                // With inclusive false, popping stops at homeFragment and keeps it on the stack.
                // If home is not on the back stack, popBackStack returns false and nothing is
                // popped.
                NavHostFragment.findNavController(selectFavoriteCinemasFragment).popBackStack(R.id.homeFragment, false);
                return;
            }
        }
    }
}
