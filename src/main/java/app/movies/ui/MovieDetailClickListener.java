/*
 * One click listener class shared by several MovieDetailFragment buttons, with the action chosen
 * by the id given at construction. Id 0 navigates back. Id 1 logs a "showtime" list view when the
 * binding has a model, then navigates back. Id 2 posts a wishlist toggle and updates the wishlist
 * tracker. Any other id logs trailer events to Branch and to the fragment's analytics, then opens
 * the trailer URL in the video player.
 */
package app.movies.ui;

import analytics.AnalyticsService;
import analytics.MovieSource;

import android.view.View;

import com.dalnovex.majorcineplex.ui.movies.fragment.MovieDetailFragment;

import app.databinding.MovieDetailBinding4;

import events.WishlistToggleEvent;

import app.model.MovieDetailsModel;

import app.analytics.WishlistTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;
import io.branch.referral.util.BranchEvent;

public final class MovieDetailClickListener implements View.OnClickListener {

    public final MovieDetailFragment fragment;
    /**
     * Ids 0, 1 and 2 have their own branch; every other value falls through to the trailer action.
     */
    public final int actionId;

    public MovieDetailClickListener(MovieDetailFragment fragment, int actionId) {
        this.fragment = fragment;
        this.actionId = actionId;
    }

    @Override
    public final void onClick(View v) {
        MovieDetailFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MovieDetailsModel movieDetailsModel = ((MovieDetailBinding4) fragment.getBinding()).viewModel;
                // A null model only skips the analytics call; the back navigation below still
                // runs.
                if (movieDetailsModel != null) {
                    AnalyticsService analytics = fragment.getTicketRepository();
                    String moduleName = ((MovieSource) fragment.movieSourceLazy.getValue()).name();
                    analytics.logMovieListView(movieDetailsModel, fragment.screenName, moduleName, "showtime");
                }
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The event carries the negation of the current inWishlist flag, and the branch
                // below reads inWishlist again after the event has been posted.
                fragment.getViewModel().actions.setValue(new WishlistToggleEvent(fragment.getMovieId(), !fragment.getViewModel().inWishlist));
                // When the flag is true here, the movie is removed from the tracker; otherwise a
                // movie_wishlisted event is logged and the movie is added.
                if (fragment.getViewModel().inWishlist) {
                    ((WishlistTracker) fragment.injectedLazy.getValue()).removeFromWishlist(fragment.getMovieId());
                    return;
                } else {
                    fragment.logMovieEvent("movie_wishlisted");
                    ((WishlistTracker) fragment.injectedLazy.getValue()).addToWishlist(fragment.getMovieId());
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WishlistTracker wishlistTracker = (WishlistTracker) fragment.injectedLazy.getValue();
                String mid = fragment.getMovieId();
                wishlistTracker.getClass();
                Intrinsics.checkNotNullParameter(mid, "movieId");
                // Branch event WATCH_TRAILERS carries the movie id and is logged with the
                // tracker's context.
                BranchEvent eventBuilder = new BranchEvent("WATCH_TRAILERS");
                eventBuilder.addCustomDataProperty("movie_id", mid);
                eventBuilder.logEvent(wishlistTracker.context);
                fragment.logMovieEvent("movie_trailer_viewed");
                MovieDetailsModel movieDetailsModel2 = ((MovieDetailBinding4) fragment.getBinding()).viewModel;
                if (movieDetailsModel2 != null) {
                    AnalyticsService analytics = fragment.getTicketRepository();
                    String moduleName = ((MovieSource) fragment.movieSourceLazy.getValue()).name();
                    analytics.logMovieListView(movieDetailsModel2, fragment.screenName, moduleName, "Movie Trailer");
                }
                MovieDetailsModel viewModel = ((MovieDetailBinding4) fragment.getBinding()).viewModel;
                String videoUrl;
                // A missing model or a null trailerUrl both give an empty string, so
                // openVideoPlayer always receives a non-null URL.
                if (viewModel == null || (videoUrl = viewModel.trailerUrl) == null) {
                    videoUrl = "";
                }
                fragment.openVideoPlayer(videoUrl);
                return;
        }

    }

}
