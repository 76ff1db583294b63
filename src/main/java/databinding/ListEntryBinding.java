package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import items.ListEntry;

/**
 * Binding of a plain list row, bound to its entry.
 */
public abstract class ListEntryBinding extends ViewDataBinding {
    public ListEntry entry;

    public ListEntryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
