/*
 * Handles the two buttons of a genre-selection screen, chosen by the action number fixed at
 * construction. Action 0 either navigates on to favourite-cinema selection or pops back to home,
 * depending on the fragment's lazy boolean state. Any other action submits the choice: it tracks
 * the joined genre names, launches a genre tracking task and posts a GenreListState with the
 * genres to the view model's action LiveData.
 */
package app.cinema.favorites;

import android.view.View;

import analytics.AnalyticsService;
import analytics.TrackEventTask;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.login.fragment.SelectMovieGenresFragment;

import app.analytics.AnalyticsTracker;
import app.analytics.TrackGenresTask;

import events.GenreListState;
import navigation.NavigationHelper;
import app.cinema.ScheduleSyncHandler;

import java.util.ArrayList;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.collections.CollectionsKt;

public final class SelectMovieGenresClickListener implements View.OnClickListener {

    public final int action;

    public final SelectMovieGenresFragment fragment;

    public SelectMovieGenresClickListener(SelectMovieGenresFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int a = this.action;
        SelectMovieGenresFragment f = this.fragment;
        switch (a) {
            case 0: {
                SelectMovieGenresCompanion companion = SelectMovieGenresFragment.Companion;
                // The lazy boolean is resolved once and reused on later clicks.
                if ((Boolean) f.lazyGenreState.getValue()) {
                    NavigationHelper.navigate(NavHostFragment.findNavController(f), R.id.selectMovieGenreFragment, R.id.action_selectMovieGenreFragment_to_selectFavoriteCinemaFragment, null);
                } else {
                    // With inclusive false, homeFragment itself stays on the stack and becomes the
                    // current screen.
                    NavHostFragment.findNavController(f).popBackStack(R.id.homeFragment, false);
                }
                return;
            }

            default: {
                SelectMovieGenresCompanion companion = SelectMovieGenresFragment.Companion;
                AnalyticsService analytics = f.getTicketRepository();
                ArrayList genres = f.genreItems;
                // A limit of -1 means no limit, so the "..." truncation never applies. Example:
                // ["Action", "Drama"] gives "Action / Drama", and an empty list gives "".
                String joinedGenres = CollectionsKt.joinToString(genres, " / ", "", "", -1, "...", null);
                analytics.launchTask(new TrackEventTask(analytics, "Onboarding", joinedGenres, null));
                AnalyticsTracker tracker = f.getTracker();
                // The true flag is passed to the tracker's launchTask along with the task.
                tracker.launchTask(new TrackGenresTask(tracker, genres, null), true);
                ((ScheduleSyncHandler) f.viewModel.getValue()).action.setValue(new GenreListState(genres));
                return;
            }
        }

    }
}
