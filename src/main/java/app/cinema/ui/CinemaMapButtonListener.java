package app.cinema.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsService;
import analytics.CinemaMapClickTracker;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment;

/**
 * The cinema browser's map button: logs the click, then opens the cinema map (as kind 9 of the
 * shared row click listener does).
 */
public final class CinemaMapButtonListener implements View.OnClickListener {
    public final BrowseCinemaFragment fragment;

    public CinemaMapButtonListener(BrowseCinemaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AnalyticsService analytics = fragment.getTicketRepository();
        analytics.launchTracking(new CinemaMapClickTracker(analytics, null));
        NavHostFragment.findNavController(fragment).navigate(R.id.cinemaMapFragment, null, null);
    }
}
