/*
 * Tells DiffUtil how to match ListModel entries: two entries are the same item only when both
 * getViewType() and viewTypeId agree, and their contents are compared through equalsNullable.
 */
package app.home.adapter;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

import app.list.ListModel;
import app.ui.text.ViewExtensionsKt;


public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Both casts throw ClassCastException if the list holds anything but ListModel; equal
        // viewTypeId values under different view types still count as different items.
        ListModel listModel = (ListModel) oldItem;
        ListModel listModel2 = (ListModel) newItem;
        return listModel.getViewType() == listModel2.getViewType() && listModel.viewTypeId == listModel2.viewTypeId;
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return ViewExtensionsKt.equalsNullable((ListModel) oldItem, (ListModel) newItem);
    }
}
