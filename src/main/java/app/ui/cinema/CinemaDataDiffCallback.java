/*
 * DiffUtil callback for CinemaMultiType.CinemaData items, used through its single INSTANCE. Both
 * checks cast the items and delegate to ViewExtensionsKt.equalsNullable.
 */
package app.ui.cinema;


import kotlin.jvm.internal.Intrinsics;
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;

import androidx.recyclerview.widget.DiffUtil;
import app.ui.text.ViewExtensionsKt;

public final class CinemaDataDiffCallback extends DiffUtil.ItemCallback {
    public static final CinemaDataDiffCallback INSTANCE = new CinemaDataDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ViewExtensionsKt.equalsNullable((CinemaMultiType.CinemaData) oldItem, (CinemaMultiType.CinemaData) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // This is the same test as areContentsTheSame, so a pair is never the same item with
        // changed contents. Any pair that equalsNullable rejects counts as a different item, not
        // an updated one.
        return ViewExtensionsKt.equalsNullable((CinemaMultiType.CinemaData) oldItem, (CinemaMultiType.CinemaData) newItem);
    }
}
