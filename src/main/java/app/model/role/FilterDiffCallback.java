package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.Pair;

public final class FilterDiffCallback extends DiffUtil.ItemCallback {
    public static final FilterDiffCallback INSTANCE = new FilterDiffCallback();

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        Pair oldPair = (Pair) oldItem;
        Pair newPair = (Pair) newItem;
        // Only the second value is compared, unboxed as Boolean; a null there throws NullPointerException.
        return ((Boolean) oldPair.getSecond()).booleanValue() == ((Boolean) newPair.getSecond()).booleanValue();
    }
    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        Pair oldPair = (Pair) oldItem;
        Pair newPair = (Pair) newItem;
        // The first value is an Object compared by reference, so equal but distinct objects do not match.
        return oldPair.getFirst() == newPair.getFirst();
    }
}
