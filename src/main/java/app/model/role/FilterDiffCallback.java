package app.model.role;

import androidx.recyclerview.widget.DiffUtil;

import bu.k_2;

public final class FilterDiffCallback extends DiffUtil.ItemCallback {
    public static final FilterDiffCallback INSTANCE = new FilterDiffCallback();

    @Override
    public boolean a(Object oldItem, Object newItem) {
        k_2 oldPair = (k_2) oldItem;
        k_2 newPair = (k_2) newItem;
        // Only field b is compared, unboxed as Boolean; a null there throws NullPointerException.
        return ((Boolean) oldPair.b).booleanValue() == ((Boolean) newPair.b).booleanValue();
    }
    @Override
    public boolean b(Object oldItem, Object newItem) {
        k_2 oldPair = (k_2) oldItem;
        k_2 newPair = (k_2) newItem;
        // Field a is an Object compared by reference, so equal but distinct objects do not match.
        return oldPair.a == newPair.a;
    }
}
