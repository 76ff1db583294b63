/*
 * Shows a row of icons whose list items are drawable resource ids: the Number at each position is
 * set straight onto the HeaderRowHolder's image view. How two items are compared for diffing is
 * left to whoever constructs the adapter.
 */
package app.home.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.R;

import app.base.fragment.BaseBindingAdapter;

import app.ui.holders.HeaderRowHolder;

import app.databinding.ImageOnlyBinding2;
import app.ui.text.ViewExtensionsKt;


public final class SystemIconAdapter extends BaseBindingAdapter {
    /**
     * The caller's ItemCallback decides when DiffUtil treats two resource ids as the same icon.
     */
    public SystemIconAdapter(DiffUtil.ItemCallback itemCallback) {
        super(itemCallback, 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewExtensionsKt.checkNotNullParameter((HeaderRowHolder) viewHolder, "holder");
        Object item = getItem(position);
        // A null item fails this check, a non-Number item fails the cast below, and the item's
        // intValue is passed as a resource id to setImageResource.
        ViewExtensionsKt.checkNotNullExpressionValue(item, "getItem(...)");
        ((HeaderRowHolder) viewHolder).binding.imageView.setImageResource(((Number) item).intValue());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewExtensionsKt.checkNotNullParameter(viewGroup, "parent");
        return new HeaderRowHolder((ImageOnlyBinding2) BaseBindingAdapter.createBinding(viewGroup, R.layout.item_home_system));
    }
}
