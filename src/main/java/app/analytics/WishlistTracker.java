/*
 * Logs watchlist changes to Branch on the caller's thread, without any coroutine. Each call sends
 * one event with the movie id and an ADD or REMOVE action.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import io.branch.referral.util.BranchEvent;
import app.ui.text.ViewExtensionsKt;


public final class WishlistTracker {

    public final Context context;

    public WishlistTracker(Context context) {
        this.context = context;
    }

    public final void addToWishlist(String movieId) {
        ViewExtensionsKt.checkNotNullParameter(movieId, "movieId");
        BranchEvent event = new BranchEvent("add_to_wishlist");
        event.addCustomDataProperty("movie_id", movieId);
        event.addCustomDataProperty("movie_watchlist_action", "ADD");
        event.logEvent(this.context);
    }

    public final void removeFromWishlist(String movieId) {
        ViewExtensionsKt.checkNotNullParameter(movieId, "movieId");
        // Uses the same event name as addToWishlist, so only the movie_watchlist_action property
        // tells a removal from an addition.
        BranchEvent event = new BranchEvent("add_to_wishlist");
        event.addCustomDataProperty("movie_id", movieId);
        event.addCustomDataProperty("movie_watchlist_action", "REMOVE");
        event.logEvent(this.context);
    }
}
