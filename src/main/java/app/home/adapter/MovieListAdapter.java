/*
 * Shows movies in two row styles: getItemViewType picks the wide layout for movies flagged
 * isCoverFeatured and the normal layout otherwise, onCreateViewHolder inflates the holder for that
 * type, and onBindViewHolder writes the movie into that holder's binding and forces an immediate
 * rebind. Both holder types get the same MovieClickCallback as their click listener, and
 * MovieDiffCallback drives list diffing.
 */
package app.home.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import app.base.fragment.BaseBindingAdapter;

import app.diff.MovieDiffCallback;

import app.listener.ClickListener;

import app.ui.holders.MovieClickCallback;
import app.ui.holders.MovieDetailRowHolder;
import app.ui.holders.MovieSneakRowHolder;


import app.databinding.MovieItemBinding;
import app.databinding.MovieItemBinding2;
import app.databinding.MovieListItemBinding;
import app.databinding.MovieListItemBinding2;
import app.ui.text.ViewExtensionsKt;

public final class MovieListAdapter extends BaseBindingAdapter {
    public final ClickListener callback;
    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; the two values must stay
     * distinct, or featured movies would be inflated as normal rows.
     */
    public final int viewTypeFeatured;
    public final int viewTypeNormal;

    public MovieListAdapter(MovieClickCallback movieClickCallback) {
        super(new MovieDiffCallback(), 0);
        this.callback = movieClickCallback;
        this.viewTypeNormal = 1;
        this.viewTypeFeatured = 2;
    }

    @Override
    public final int getItemViewType(int position) {
        // A movie with isCoverFeatured true gets type 2 and ends up in the wide
        // item_home_movie_wide row; every other movie gets type 1 and the item_home_movie row.
        MovieListModel.Movie listModel = (MovieListModel.Movie) getItem(position);
        return listModel.isCoverFeatured() ? this.viewTypeFeatured : this.viewTypeNormal;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewExtensionsKt.checkNotNullParameter(viewHolder, "holder");
        // The holder's class, fixed by the type chosen in onCreateViewHolder, decides which
        // binding class and which bound field receive the movie.
        if (viewHolder instanceof MovieDetailRowHolder) {
            MovieDetailRowHolder movieRowHolder = (MovieDetailRowHolder) viewHolder;
            MovieListModel.Movie listModel = (MovieListModel.Movie) getItem(position);
            MovieItemBinding2 binding = (MovieItemBinding2) movieRowHolder.binding;
            // Store the bound value, mark it dirty, notify observers and rebind
            binding.movie = listModel;
            synchronized (binding) {
                binding.dirtyFlags |= 1L;
            }
            binding.notifyPropertyChanged(114);
            binding.executePendingBindings();
            return;
        }
        if (viewHolder instanceof MovieSneakRowHolder) {
            MovieSneakRowHolder movieRowHolder2 = (MovieSneakRowHolder) viewHolder;
            MovieListModel.Movie listModel2 = (MovieListModel.Movie) getItem(position);
            MovieListItemBinding2 binding2 = (MovieListItemBinding2) movieRowHolder2.binding;
            // This binding keeps the movie in movieItem rather than movie, though it is marked
            // dirty and rebound the same way.
            binding2.movieItem = listModel2;
            synchronized (binding2) {
                binding2.dirtyFlags = 1L | binding2.dirtyFlags;
            }
            binding2.notifyPropertyChanged(114);
            binding2.executePendingBindings();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewExtensionsKt.checkNotNullParameter(viewGroup, "parent");
        if (viewType == this.viewTypeNormal) {
            return new MovieDetailRowHolder((MovieItemBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_home_movie), this.callback);
        }
        // Any viewType other than viewTypeNormal, including a type this adapter never returns,
        // yields the wide sneak row.
        return new MovieSneakRowHolder((MovieListItemBinding) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_home_movie_wide), this.callback);
    }
}
