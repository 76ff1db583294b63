/*
 * DiffUtil callback for watch list entries: identity and contents both use FavouriteMovieModel's
 * equals through Objects.equals, so an edited entry is removed and inserted rather than rebound in
 * place.
 */
package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.model.FavouriteMovieModel;

public final class WatchItemDiffCallback extends DiffUtil.ItemCallback {
    public static final WatchItemDiffCallback INSTANCE = new WatchItemDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        FavouriteMovieModel oldWatchItem = (FavouriteMovieModel) oldItem;
        // A null on either side compares equal only to a null on the other.
        return Objects.equals((FavouriteMovieModel) newItem, oldWatchItem);
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        FavouriteMovieModel oldWatchItem = (FavouriteMovieModel) oldItem;
        return Objects.equals((FavouriteMovieModel) newItem, oldWatchItem);
    }
}
