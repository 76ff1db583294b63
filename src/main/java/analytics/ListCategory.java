package analytics;

/**
 * The list a movie is added to or removed from.
 */
public enum ListCategory {
    MOVIE_WATCHLIST
}
