/*
 * Tells DiffUtil how to match and compare ListModel rows; a single shared INSTANCE serves every
 * list.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import app.cinema.list.ListModel;

public final class ModelDiffCallback extends DiffUtil.ItemCallback<ListModel> {
    public static final ModelDiffCallback INSTANCE = new ModelDiffCallback();

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areContentsTheSame(ListModel listModel, ListModel listModel2) {
        ListModel oldItem = listModel;
        ListModel newItem = listModel2;
        // Objects.equals handles null on either side, and otherwise relies on ListModel's own
        // equals.
        return Objects.equals(oldItem, newItem);
    }

    @Override // androidx.recyclerview.widget.DiffUtil.ItemCallback
    public final boolean areItemsTheSame(ListModel oldItem, ListModel newItem) {
        // Two items count as the same row when both view type and priority match, so two entries
        // with view type 1 and priority 5 pair up even if their other fields differ.
        return oldItem.getViewType() == newItem.getViewType() &&
                oldItem.getPriority() == newItem.getPriority();
    }
}
