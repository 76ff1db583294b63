/*
 * Shows RendaBexFilterTimeModel items in a RecyclerView. ListAdapter diffs the submitted lists
 * with FilterTimeDiffCallback. onCreateViewHolder inflates a data-binding row and wraps it in a
 * FilterTimeViewHolder that receives this adapter, and onBindViewHolder puts the item at a
 * position into that row's binding.
 */
package app.cinema.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel;

import app.ui.listeners.RendaBexEventHandler;

import app.databinding.FilterTimeBinding;

import kotlin.jvm.functions.Function1;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

public final class FilterTimeAdapter extends ListAdapter {

    public final Function1 onClick;

    public FilterTimeAdapter(RendaBexEventHandler onClick) {
        super(FilterTimeDiffCallback.instance);
        this.onClick = onClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterTimeViewHolder holder = (FilterTimeViewHolder) viewHolder;
        RendaBexFilterTimeModel item = (RendaBexFilterTimeModel) getItem(i);
        FilterTimeBinding binding = holder.binding;
        // Set the model before the rebind, so the rebinding reads this item.
        binding.filterTime = item;
        // invalidateAll schedules a full rebind instead of running it now, so the views update on
        // the next frame.
        binding.invalidateAll();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = FilterTimeBinding.DEFAULT_INDEX;
        // attachToParent is false because RecyclerView adds the row itself; it would reject a view
        // that is already attached.
        FilterTimeBinding inflated = (FilterTimeBinding) DataBindingUtil.inflate(from, R.layout.item_cinema_home_filter_time, viewGroup, false);
        return new FilterTimeViewHolder(this, inflated);
    }
}
