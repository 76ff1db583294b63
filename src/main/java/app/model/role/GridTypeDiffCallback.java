/*
 * DiffUtil callback for movie list sections: two sections are the same slot when type and priority
 * match. Contents must be equal and also share a gridType, so a gridType change alone still
 * rebinds the slot.
 */
package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel;

public final class GridTypeDiffCallback extends DiffUtil.ItemCallback {
    public static final GridTypeDiffCallback INSTANCE = new GridTypeDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        MovieListModel oldSection = (MovieListModel) oldItem;
        MovieListModel newSection = (MovieListModel) newItem;
        return Objects.equals(oldSection, newSection) && oldSection.gridType == newSection.gridType;
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        MovieListModel oldSection = (MovieListModel) oldItem;
        MovieListModel newSection = (MovieListModel) newItem;
        // Example: old and new sections of the same type with priority 2 are one slot. If only
        // gridType differs, the slot is rebound in place instead of being removed and re-inserted.
        return oldSection.getType() == newSection.getType() && oldSection.priority == newSection.priority;
    }
}
