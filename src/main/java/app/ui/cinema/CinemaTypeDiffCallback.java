/*
 * DiffUtil callback for CinemaMultiType rows. An item keeps its identity when its type and
 * priority match, and its contents are compared with equalsNullable.
 */
package app.ui.cinema;


import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.text.ViewExtensionsKt;

/**
 * Both methods cast their arguments to CinemaMultiType, the rows CinemaMultiTypeAdapter holds.
 */
public final class CinemaTypeDiffCallback extends DiffUtil.ItemCallback {
    public static final CinemaTypeDiffCallback INSTANCE = new CinemaTypeDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ViewExtensionsKt.equalsNullable((CinemaMultiType) oldItem, (CinemaMultiType) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        CinemaMultiType cinemaListItem = (CinemaMultiType) oldItem;
        CinemaMultiType cinemaListItem2 = (CinemaMultiType) newItem;
        // For example, old (type A, priority 2) and new (type A, priority 2) with other fields
        // changed are the same item with different contents, so DiffUtil reports a change rather
        // than a removal and an insert. A different priority alone makes them different items.
        return cinemaListItem.getType() == cinemaListItem2.getType() && cinemaListItem.getPriority() == cinemaListItem2.getPriority();
    }
}
