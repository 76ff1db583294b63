/*
 * Adapter for watch list rows of FavouriteMovieModel, diffed by WatchItemDiffCallback. Every
 * holder it creates shares the same listener and WatchlistAdapter state object. Binding stores the
 * model on the holder, writes the title straight to a TextView and the poster URL through the
 * binding, and then refreshes the row's in-list marker from the shared state.
 */
package app.model.role;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.fragment.BaseBindingAdapter;
import app.databinding.ImagePickerBinding;
import app.model.filters.MovieFilterListener;
import app.model.FavouriteMovieModel;
import app.watchlist.WatchlistAdapter;

import com.dalnovex.majorcineplex.R;

import app.databinding.MovieCardPosterBinding;

public final class WatchListAdapter extends BaseBindingAdapter {
    public final MovieFilterListener listener;
    public final WatchlistAdapter infoModel;

    public WatchListAdapter(MovieFilterListener listener, WatchlistAdapter infoModel) {
        super(WatchItemDiffCallback.INSTANCE, 0);
        this.listener = listener;
        this.infoModel = infoModel;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WatchListHolder viewHolder = (WatchListHolder)holder;
        FavouriteMovieModel watchItem = (FavouriteMovieModel)getItem(position);
        // The model must be stored first, because updateWatchlistState at the end reads
        // this.model. Without this step the row would be marked from the previously bound item, or
        // a fresh holder would throw a NullPointerException.
        viewHolder.model = watchItem;
        // The movie's name, so rows whose posters look alike can be told apart.
        ((TextView) viewHolder.itemView.findViewById(R.id.tvWatchlistTitle)).setText(watchItem.title);
        // Sets the poster image URL and schedules a rebind.
        MovieCardPosterBinding posterBinding = (MovieCardPosterBinding)viewHolder.binding;
        posterBinding.imageUrl = watchItem.posterUrl;
        // The poster uses dirty bit 2 and updateWatchlistState sets bit 1 on the same binding, so
        // both changes stay marked for the rebind.
        synchronized (posterBinding) {
            posterBinding.mDirtyFlags |= 2L;
        }
        posterBinding.notifyPropertyChanged(50);
        posterBinding.invalidateAll();
        viewHolder.updateWatchlistState();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImagePickerBinding b = (ImagePickerBinding)BaseBindingAdapter.createBinding(parent, R.layout.item_watch_list);
        MovieFilterListener listener = this.listener;
        WatchlistAdapter infoModel = this.infoModel;
        return new WatchListHolder(b, listener, infoModel);
    }
}
