/*
 * DiffUtil callback for ShowInfoProvider items, used through one shared INSTANCE. Each check casts
 * both items and throws ClassCastException for any other type.
 */
package app.ui.cinema;


import kotlin.jvm.internal.Intrinsics;
import app.model.ShowInfoProvider;
import androidx.recyclerview.widget.DiffUtil;
import app.ui.text.ViewExtensionsKt;

public final class CinemaItemDiffCallback extends DiffUtil.ItemCallback {
    public static final CinemaItemDiffCallback INSTANCE = new CinemaItemDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ViewExtensionsKt.equalsNullable((ShowInfoProvider) oldItem, (ShowInfoProvider) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Identity uses the same equalsNullable test as contents, so DiffUtil never sees a pair as
        // the same item with changed contents.
        return ViewExtensionsKt.equalsNullable((ShowInfoProvider) oldItem, (ShowInfoProvider) newItem);
    }
}
