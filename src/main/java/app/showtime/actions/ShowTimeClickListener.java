/*
 * Routes clicks on the movie showtime screen to six behaviors chosen by the action code. Code 0
 * toggles the favorite state, 1 and 4 pop the back stack, 2 opens movie details, 3 plays the
 * trailer, and any other code pops back to the promotion or coupon detail screen. The favorite,
 * details and trailer branches read the movie model from the binding's filterState and log it to
 * the analytics service from getTicketRepository, skipping that logging when the model is null.
 * The toggle keeps the fragment's isFavorite flag in step with the ToggleEvent it posts.
 */
package app.showtime.actions;

import android.os.Bundle;
import android.view.View;

import analytics.AnalyticsService;
import analytics.MovieClickTracker;
import analytics.MovieSource;
import analytics.WatchlistRemoveTracker;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.PromotionModel;
import com.dalnovex.majorcineplex.ui.movieshowtime.fragment.ShowTimeFragment;

import app.databinding.CalendarSearchBinding;

import app.model.MovieDetailsModel;
import app.model.PromotionType;

import navigation.NavigationHelper;

import app.showtimes.ToggleEvent;


import app.analytics.WishlistTracker;
import kotlin.Lazy;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import io.branch.referral.util.BranchEvent;

public final class ShowTimeClickListener implements View.OnClickListener
{
    public final int action;
    public final ShowTimeFragment fragment;
    
    public ShowTimeClickListener(final ShowTimeFragment fragment, final int action) {
        this.action = action;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View view) {
        // Only the default branch assigns this, from the fragment's promotion.
        PromotionType type = null;
        switch (this.action) {
            case 0: {
                // The event carries the new state, which is the negation of isFavorite read before
                // the flip below.
                this.fragment.getViewModel().actions.setValue(new ToggleEvent(!this.fragment.isFavorite));
                // The old value picks the branch: true means the movie was a favorite and is now
                // being removed.
                final boolean isFavorite = this.fragment.isFavorite;
                this.fragment.isFavorite = !isFavorite;
                // lazyOf wraps values that are already computed, so the movie id and tracker are
                // fetched here, not deferred.
                final Lazy movieId = kotlin.LazyKt.lazyOf(this.fragment.getMovieId());
                final Lazy wishlistTracker = kotlin.LazyKt.lazyOf(this.fragment.getWishlistTracker());
                final String screenName = this.fragment.screenName;
                if (isFavorite) {
                    final MovieDetailsModel filterState = ((CalendarSearchBinding) this.fragment.getBinding()).filterState;
                    if (filterState != null) {
                        final AnalyticsService analytics = this.fragment.getTicketRepository();
                        // Removal tracking runs only when a movie model is bound, but the wishlist
                        // removal below runs either way.
                        analytics.launchTracking(new WatchlistRemoveTracker(analytics, filterState, screenName, null));
                    }
                    final WishlistTracker tracker = (WishlistTracker) wishlistTracker.getValue();
                    final String id = (String) movieId.getValue();
                    tracker.removeFromWishlist(id);
                }
                else {
                    final MovieDetailsModel filterState = ((CalendarSearchBinding) this.fragment.getBinding()).filterState;
                    if (filterState != null) {
                        final AnalyticsService analytics = this.fragment.getTicketRepository();
                        final String name = this.fragment.getCheckoutType().name();
                        // add_to_wishlist is logged with the screen name and the checkout type's
                        // enum name.
                        analytics.launchTracking(new MovieClickTracker(analytics, filterState, "add_to_wishlist", screenName, name, null));
                    }
                    // Both event names are tracked on every add, whether or not a movie model is
                    // bound.
                    this.fragment.trackEvent("movie_wishlisted");
                    this.fragment.trackEvent("movie_added_to_favorite");
                    final WishlistTracker tracker = (WishlistTracker) wishlistTracker.getValue();
                    final String id = (String) movieId.getValue();
                    tracker.addToWishlist(id);
                }
                return;
            }
            case 1: {
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            }
            case 2: {
                // The Movie Details listing view is logged only when a movie is bound, and
                // navigation happens either way.
                if (((CalendarSearchBinding) this.fragment.getBinding()).filterState != null) {
                    final AnalyticsService analytics = this.fragment.getTicketRepository();
                    final MovieDetailsModel movie = ((CalendarSearchBinding) this.fragment.getBinding()).filterState;
                    final String name = this.fragment.getCheckoutType().name();
                    analytics.logMovieListView(movie, this.fragment.screenName, name, "Movie Details");
                }
                final NavController navController = NavHostFragment.findNavController(this.fragment);
                final Pair[] pairs = new Pair[2];
                final String movieIdValue = this.fragment.getMovieId();
                // The detail screen receives the movie id and MOVIE_SHOWTIME as its source.
                pairs[0] = new Pair("arg_movie_id", movieIdValue);
                final MovieSource source = MovieSource.MOVIE_SHOWTIME;
                pairs[1] = new Pair("key_movie_source", source);
                final Bundle bundle = BundleKt.bundleOf(pairs);
                // NavigationHelper.navigate is given the fragment's layout id along with the
                // action id and bundle.
                NavigationHelper.navigate(navController, this.fragment.getLayoutId(), R.id.action_movieShowTimeFragment_to_movieDetailFragment, bundle);
                return;
            }
            case 3: {
                final MovieDetailsModel filterState = ((CalendarSearchBinding) this.fragment.getBinding()).filterState;
                // Without a bound movie the trailer click does nothing at all, not even tracking.
                if (filterState != null) {
                    this.fragment.trackEvent("movie_trailer_viewed");
                    final AnalyticsService analytics = this.fragment.getTicketRepository();
                    final String name = this.fragment.getCheckoutType().name();
                    analytics.logMovieListView(filterState, this.fragment.screenName, name, "Movie Trailer");
                    final WishlistTracker tracker = this.fragment.getWishlistTracker();
                    final String id = this.fragment.getMovieId();
                    // A Branch WATCH_TRAILERS event tagged with movie_id is logged using the
                    // tracker's context before the player opens.
                    final BranchEvent event = new BranchEvent("WATCH_TRAILERS");
                    event.addCustomDataProperty("movie_id", id);
                    event.logEvent(tracker.context);
                    // The trailer URL comes from the same bound model that was logged above.
                    this.fragment.openVideoPlayer(filterState.trailerUrl);
                }
                return;
            }
            case 4: {
                NavHostFragment.findNavController(this.fragment).popBackStack();
                return;
            }
            default: {
                final PromotionModel promotionModel = this.fragment.getPromotion();
                if (promotionModel != null) {
                    type = promotionModel.getType();
                }
                // Holds the destination to pop back to, either promotion details or coupon
                // details.
                int couponDetailFragment;
                if (type != null) {
                    // Only the promotion type with ordinal 2 opens the promotion details.
                    switch (type.ordinal()) {
                        case 2: {
                            couponDetailFragment = R.id.promotionDetailFragment;
                            break;
                        }
                        default: {
                            couponDetailFragment = R.id.couponDetailFragment;
                            break;
                        }
                    }
                }
                else {
                    // A missing promotion, or a promotion with no type, falls back to the coupon
                    // detail screen.
                    couponDetailFragment = R.id.couponDetailFragment;
                }
                // With inclusive set to false, the pop stops at that destination and leaves it on
                // top. If the destination is not on the stack, nothing is popped.
                NavHostFragment.findNavController(this.fragment).popBackStack(couponDetailFragment, false);
                return;
            }
        }
    }
}
