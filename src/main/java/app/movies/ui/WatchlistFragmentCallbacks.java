/*
 * Routes watchlist list callbacks into WatchlistFragment. A heart tap toggles the movie only when
 * hearts are enabled and no toggle is loading. An item pick posts a MovieClickEvent, looks the
 * movie up by id in the view model's movies and opens it with a route key of "showTime" or
 * "movieDetail".
 */
package app.movies.ui;

import analytics.MovieSource;

import com.dalnovex.majorcineplex.ui.movies.fragment.WatchlistFragment;

import events.MovieClickEvent;

import app.model.filters.MovieFilterListener;

import java.util.Iterator;

import app.model.FavouriteMovieModel;

import app.watchlist.WatchlistAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistFragmentCallbacks implements MovieFilterListener {

    public final WatchlistFragment fragment;

    public WatchlistFragmentCallbacks(WatchlistFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onTextChosen(String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        WatchlistFragment fragment = this.fragment;
        // The loading flag blocks repeat taps: it is set true before the toggle and is not cleared
        // here, so later taps are ignored until other code resets it.
        if (fragment.isHeartEnabled() && !fragment.getViewModel().getWatchlistState().loading) {
            WatchlistAdapter vm = fragment.getViewModel().getWatchlistState();
            vm.loading = true;
            vm.notifyPropertyChanged(27);

            fragment.toggleWatchlist(movieId);
        }
    }

    @Override
    public final void onItemPicked(MovieSource dest, String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        WatchlistFragment fragment = this.fragment;
        // The click event is posted before the lookup and the navigation.
        fragment.getViewModel().actions.setValue(new MovieClickEvent(movieId));
        // Linear search for the first movie whose id equals movieId; if there is no match, found
        // stays null.
        Iterator it = ((Iterable) fragment.getViewModel().movies).iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            FavouriteMovieModel movie = (FavouriteMovieModel) found;
            if (Intrinsics.areEqual(movie.movieId, movieId)) {
                break;
            }
        }
        FavouriteMovieModel foundMovie = (FavouriteMovieModel) found;
        // Passes the id of the matched movie, or null when none matched; for example, an id that
        // is absent from movies opens with null.
        WatchlistFragment.openMovie(fragment, "showTime", dest, foundMovie != null ? foundMovie.movieId : null);
    }

    @Override
    public final void onItemToggled(MovieSource dest, String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        WatchlistFragment fragment = this.fragment;
        // Same flow as onItemPicked; only the route key passed to openMovie differs.
        fragment.getViewModel().actions.setValue(new MovieClickEvent(movieId));
        Iterator it = ((Iterable) fragment.getViewModel().movies).iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            FavouriteMovieModel movie = (FavouriteMovieModel) found;
            if (Intrinsics.areEqual(movie.movieId, movieId)) {
                break;
            }
        }
        FavouriteMovieModel foundMovie = (FavouriteMovieModel) found;
        // Uses "movieDetail" where onItemPicked uses "showTime".
        WatchlistFragment.openMovie(fragment, "movieDetail", dest, foundMovie != null ? foundMovie.movieId : null);
    }
}
