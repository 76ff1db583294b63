/*
 * Tells DiffUtil how to compare ListModel rows. Two rows are the same item when both their view
 * type and their priority match. Their contents are unchanged when their data objects are equal.
 */
package app.bravivel;


import app.cinema.model.ListModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class MovieDiffCallback extends DiffUtil.ItemCallback {
    /**
     * The class keeps no fields, so this one shared instance can serve every list.
     */
    public static final MovieDiffCallback instance = new MovieDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        ListModel listModel = (ListModel) obj;
        ListModel listModel2 = (ListModel) obj2;
        // A row whose data changes but keeps its type and priority is updated in place rather than
        // removed and reinserted.
        return listModel.getViewType() == listModel2.getViewType() && listModel.getPriority() == listModel2.getPriority();
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        ListModel listModel = (ListModel) obj;
        ListModel listModel2 = (ListModel) obj2;
        return Intrinsics.areEqual(listModel.getData(), listModel2.getData());
    }
}
