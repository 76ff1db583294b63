package app.cinema.filter;


import app.listing.ListModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Both checks compare with equals, so the two checks always agree. Items match only when their
 * whole content is equal.
 */
public final class HomeItemDiffCallback extends DiffUtil.ItemCallback {
    public static final HomeItemDiffCallback instance = new HomeItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
