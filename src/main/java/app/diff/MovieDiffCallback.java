package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

import java.util.Objects;

/** Movies are the same item when their ids match and have the same contents when they are equal. */
public final class MovieDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(((MovieListModel.Movie) oldItem).getId(), ((MovieListModel.Movie) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(oldItem, newItem);
    }
}
