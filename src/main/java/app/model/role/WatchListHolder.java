/*
 * Watch list row holder that turns the shared WatchlistAdapter state into a per-row marker and
 * handles taps. The adapter sets model on each bind before calling updateWatchlistState, which
 * marks the row by whether productIds holds the movie id. In selection mode a tap changes
 * productIds and redraws only this row; otherwise the tap goes to the listener.
 */
package app.model.role;

import analytics.MovieSource;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ImagePickerBinding;
import app.databinding.MovieCardPosterBinding;
import app.model.filters.MovieFilterListener;
import app.model.FavouriteMovieModel;
import app.watchlist.WatchlistAdapter;
import app.ui.click.ActionClickListener;
import app.moremenu.LongClickHandler;

public final class WatchListHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    /**
     * Null until the adapter's first bind; updateWatchlistState and onTap both dereference it.
     */
    public FavouriteMovieModel model;
    public final ImagePickerBinding binding;
    public final MovieFilterListener listener;
    public final WatchlistAdapter infoModel;

    public WatchListHolder(ImagePickerBinding binding, MovieFilterListener listener, WatchlistAdapter infoModel) {
        super(binding.getRoot());
        this.binding = binding;
        this.listener = listener;
        this.infoModel = infoModel;
        // The listeners are attached once per holder, not per bind, and are given the holder
        // itself, whose model changes with each bind.
        this.itemView.setOnClickListener(new ActionClickListener(this, 10));
        this.itemView.setOnLongClickListener(new LongClickHandler(this, 1));
    }

    public final void updateWatchlistState() {
        ImagePickerBinding bindingObject = binding;
        WatchlistAdapter infoModelObject = infoModel;
        ArrayList productIds = infoModelObject.productIds;

        FavouriteMovieModel watchItem = this.model;
        // The result is true when productIds contains this movie's id; an empty productIds list
        // gives false for every row.
        Boolean watchList = productIds.contains(watchItem.movieId);
        // Marks whether the item is in the watch list and schedules a rebind.
        MovieCardPosterBinding posterBinding = (MovieCardPosterBinding)bindingObject;
        posterBinding.isPlaceholder = watchList;
        synchronized (posterBinding) {
            posterBinding.mDirtyFlags |= 1L;
        }
        posterBinding.notifyPropertyChanged(86);
        posterBinding.invalidateAll();
    }

    /**
     * A tap on the row: in selection mode it ticks or unticks the movie and redraws the row; otherwise
     * it opens the movie.
     */
    public final void onTap() {
        // Outside selection mode productIds is left unchanged, and the tap is reported with the
        // watch list as its source.
        if (!infoModel.selectionMode) {
            listener.onItemToggled(MovieSource.MOVIE_WATCHLIST, model.movieId);
            return;
        }
        if (!infoModel.productIds.remove(model.movieId)) {
            infoModel.productIds.add(model.movieId);
        }
        // productIds lives in the shared infoModel, so other rows pick up the change on their next
        // updateWatchlistState; onSelectionChanged runs before this row redraws.
        infoModel.onSelectionChanged();
        updateWatchlistState();
    }
}
