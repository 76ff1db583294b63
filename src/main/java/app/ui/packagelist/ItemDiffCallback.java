/*
 * Tells DiffUtil how home list items compare: two items are the same entry when their HomeEntry
 * ids match, and unchanged when they are equal as objects.
 */
package app.ui.packagelist;

import androidx.recyclerview.widget.DiffUtil;

import app.homelist.HomeEntry;
import app.packagelist.HomeListItem;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<HomeListItem> {
    public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();
    /** The same instance, as the Kotlin package list adapter names it. */
    public static final ItemDiffCallback instance = INSTANCE;

    @Override
    public boolean areContentsTheSame(HomeListItem oldItem, HomeListItem newItem) {
        return Objects.equals(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(HomeListItem oldItem, HomeListItem newItem) {
        // Both items must be HomeEntry instances, or these casts throw ClassCastException.
        return ((HomeEntry) oldItem).id == ((HomeEntry) newItem).id;
    }
}
