/*
 * Feeds a looping carousel of movie banners: getItemCount reports the submitted list repeated a
 * hundred times once it holds two or more movies, and onBindViewHolder maps each adapter position
 * back onto the real list with a modulo. Rows are ProductRowHolder instances inflated from the
 * featured-movie layout, all sharing the home event handler as their click listener, while
 * MovieDiffCallback drives list diffing.
 */
package app.home.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import app.base.fragment.BaseBindingAdapter;

import app.diff.MovieDiffCallback;

import app.home.HomeEventHandler;

import app.listener.ClickListener;

import app.ui.holders.ProductRowHolder;


import app.databinding.MovieBannerBinding;
import app.databinding.MovieBaseBinding;
import app.ui.text.ViewExtensionsKt;

public final class MovieCarouselAdapter extends BaseBindingAdapter {
    public static final int INFINITY_MULTIPLIER = 100;
    public static final MovieCarouselCompanion Companion = new MovieCarouselCompanion();
    public static final int INFINITY_MIN_SIZE = 2;
    public final ClickListener callback;

    public MovieCarouselAdapter(HomeEventHandler homeEventHandler) {
        super(new MovieDiffCallback(), 0);
        this.callback = homeEventHandler;
    }

    // Repeats the list so the carousel appears endless
    @Override
    public final int getItemCount() {
        // Example: 5 movies give 500 positions, while a single movie gives 1 and an empty list 0,
        // so looping only starts at two items.
        return getCurrentList().size() >= INFINITY_MIN_SIZE ? INFINITY_MULTIPLIER * getCurrentList().size() : getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewExtensionsKt.checkNotNullParameter(viewHolder, "holder");
        // Holders of any other type are left unbound.
        if (viewHolder instanceof ProductRowHolder) {
            ProductRowHolder productRowHolder = (ProductRowHolder) viewHolder;
            // With 5 movies, position 237 binds item 2; the modulo keeps every repeated position
            // inside the real list, and no bind happens on an empty list because the count is then
            // 0.
            Object item = getItem(position % getCurrentList().size());
            ViewExtensionsKt.checkNotNullExpressionValue(item, "getItem(...)");
            MovieListModel.Movie listModel = (MovieListModel.Movie) item;
            MovieBannerBinding binding = (MovieBannerBinding) productRowHolder.binding;
            // Store the bound value, mark it dirty, notify observers and rebind
            binding.movie = listModel;
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(114);
            binding.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewExtensionsKt.checkNotNullParameter(viewGroup, "parent");
        return new ProductRowHolder((MovieBaseBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_featured_movie), this.callback);
    }
}
