/*
 * DiffUtil callback for movie detail sections: two items are the same slot when both view type and
 * priority match, and their contents are then compared with equals.
 */
package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.movie.detail.MovieDetailItem;

public final class ItemInfoDiffCallback extends DiffUtil.ItemCallback {
    public static final ItemInfoDiffCallback INSTANCE = new ItemInfoDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((MovieDetailItem) oldItem, (MovieDetailItem) newItem);
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        MovieDetailItem oldDetail = (MovieDetailItem) oldItem;
        MovieDetailItem newDetail = (MovieDetailItem) newItem;
        // Example: an old and a new item with equal view type and priority 1 count as one slot, so
        // a changed field rebinds it in place instead of re-inserting it.
        return oldDetail.getViewType() == newDetail.getViewType() && oldDetail.getPriority() == newDetail.getPriority();
    }
}
