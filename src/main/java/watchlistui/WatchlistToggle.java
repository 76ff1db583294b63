package watchlistui;

import watchlist.WatchlistActions;
import watchlistmodel.WatchlistMovieItem;

/**
 * A watchlist toggle: a click adds its movie to the watchlist or removes it, and the toggle is
 * redrawn afterwards when its config asks for that.
 */
public abstract class WatchlistToggle {
    public final WatchlistMovieItem model;
    public final WatchlistActions actions;
    public final Config config;

    public WatchlistToggle(WatchlistMovieItem model, WatchlistActions actions, Config config) {
        this.model = model;
        this.actions = actions;
        this.config = config;
    }

    /** Redraws the toggle for the model's new state. */
    public abstract void refresh();

    /** How the toggle behaves. */
    public static final class Config {
        public final boolean refreshAfterToggle;

        public Config(boolean refreshAfterToggle) {
            this.refreshAfterToggle = refreshAfterToggle;
        }
    }
}
