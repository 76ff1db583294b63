package app.analytics;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;


/**
 * Wishlist events for a movie id. The two methods differ only in the movie_watchlist_action value,
 * ADD or REMOVE.
 */
public final class WishlistTracker {

    public final Context context;

    public WishlistTracker(Context context) {
        this.context = context;
    }

    /**
     * movieId is checked as non-null before the event is built.
     */
    public final void addToWishlist(String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        com.google.firebase.messaging.z_2 event = new com.google.firebase.messaging.z_2("add_to_wishlist");
        event.b("movie_id", movieId);
        event.b("movie_watchlist_action", "ADD");
        event.d(this.context);
    }

    public final void removeFromWishlist(String movieId) {
        Intrinsics.checkNotNullParameter(movieId, "movieId");
        com.google.firebase.messaging.z_2 event = new com.google.firebase.messaging.z_2("add_to_wishlist");
        event.b("movie_id", movieId);
        event.b("movie_watchlist_action", "REMOVE");
        event.d(this.context);
    }
}
