/*
 * Shows ContentModel rows in a RecyclerView: setItems passes the list to submitList,
 * onCreateViewHolder inflates item_legal through BaseBindingAdapter.createBinding and wraps it in
 * a BindingViewHolder, and onBindViewHolder sets the model at each position on the holder's
 * binding.
 */
package app.membership.adapter;

import android.view.ViewGroup;


import app.base.fragment.BaseBindingAdapter;

import app.databinding.ContentItemBinding2;
import app.databinding.ContentItemBinding3;

import app.ui.click.BindingViewHolder;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.ContentModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.RecyclerView;


public final class LegalAdapter extends BaseBindingAdapter {

    /** Shows the given legal content rows (the list is diffed against the current one). */
    public final void setItems(java.util.List items) {
        submitList(items);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast runs before the null check, so a holder of another class fails with
        // ClassCastException first.
        BindingViewHolder viewHolder = (BindingViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(...)");
        ContentModel model = (ContentModel) item;
        // The holder's binding must be a ContentItemBinding3, or this cast throws.
        ContentItemBinding3 binding = (ContentItemBinding3) viewHolder.binding;
        binding.content = model;
        // invalidateAll marks every binding expression dirty and executePendingBindings applies
        // them now, so a recycled row shows the new model at once instead of on a later frame.
        binding.invalidateAll();
        binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new BindingViewHolder((ContentItemBinding2) BaseBindingAdapter.createBinding(parent, R.layout.item_legal));
    }
}
