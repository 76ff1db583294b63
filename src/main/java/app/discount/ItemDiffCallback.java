/*
 * Shared DiffUtil callback for ListItem rows that uses equals for both identity and contents, so
 * an item whose fields change counts as removed and re-inserted rather than updated in place.
 */
package app.discount;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import movielist.ListItem;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((ListItem) oldItem, (ListItem) newItem);
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((ListItem) oldItem, (ListItem) newItem);
    }
}
