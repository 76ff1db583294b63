package watchlist;

import analytics.ListCategory;

/**
 * Adds a movie to, or removes it from, one of the user's lists.
 */
public interface WatchlistActions {
    void addItem(ListCategory category, String id);

    void removeItem(ListCategory category, String id);
}
