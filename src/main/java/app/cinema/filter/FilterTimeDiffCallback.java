/*
 * Diff rules for lists of RendaBexFilterTimeModel. Both checks use Intrinsics.areEqual, a
 * null-safe equals, so an item whose fields change is not matched to its old self. It shows as a
 * removal plus an insertion rather than an in-place change.
 */
package app.cinema.filter;


import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;

public final class FilterTimeDiffCallback extends DiffUtil.ItemCallback {
    /**
     * One shared instance serves every adapter that uses it, since the class holds no state.
     */
    public static final FilterTimeDiffCallback instance = new FilterTimeDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object rendaBexFilterTimeModel, Object rendaBexFilterTimeModel2) {
        RendaBexFilterTimeModel oldItem = (RendaBexFilterTimeModel) rendaBexFilterTimeModel;
        RendaBexFilterTimeModel newItem = (RendaBexFilterTimeModel) rendaBexFilterTimeModel2;
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object rendaBexFilterTimeModel, Object rendaBexFilterTimeModel2) {
        RendaBexFilterTimeModel oldItem = (RendaBexFilterTimeModel) rendaBexFilterTimeModel;
        RendaBexFilterTimeModel newItem = (RendaBexFilterTimeModel) rendaBexFilterTimeModel2;
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
