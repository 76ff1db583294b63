/*
 * Compares string list items by value for DiffUtil, so a row counts as the same item with
 * unchanged content only while its string stays equal.
 */
package app.cinema.ui2;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class StringDiffCallback extends DiffUtil.ItemCallback {
    public static final StringDiffCallback INSTANCE = new StringDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // areEqual is null-safe on either side and treats two nulls as equal.
        return Intrinsics.areEqual((String) oldItem, (String) newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((String) oldItem, (String) newItem);
    }
}
