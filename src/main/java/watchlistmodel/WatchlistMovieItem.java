package watchlistmodel;

/**
 * A movie as a watchlist toggle shows it: its id and whether it is in the watchlist.
 */
public final class WatchlistMovieItem {
    public final String id;
    public final boolean favourite;

    public WatchlistMovieItem(String id, boolean favourite) {
        this.id = id;
        this.favourite = favourite;
    }
}
