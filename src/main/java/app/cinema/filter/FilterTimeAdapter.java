package app.cinema.filter;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.rendabex.model.RendaBexFilterTimeModel;

import app.ui.listeners.RendaBexEventHandler;

import app.databinding.RendaBexFilterTimeBindingImpl;
import app.databinding.FilterTimeBinding;

import kotlin.jvm.functions.Function1;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

public final class FilterTimeAdapter extends ListAdapter {

    public final Function1 onClick;

    /**
     * The click handler is kept as a Function1. Each view holder receives this adapter for its
     * click dispatcher.
     */
    public FilterTimeAdapter(RendaBexEventHandler onClick) {
        super(FilterTimeDiffCallback.instance);
        this.onClick = onClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FilterTimeViewHolder holder = (FilterTimeViewHolder) viewHolder;
        RendaBexFilterTimeModel item = (RendaBexFilterTimeModel) getItem(i);
        RendaBexFilterTimeBindingImpl bindingImpl = (RendaBexFilterTimeBindingImpl) holder.binding;
        // Set the model before raising the dirty bit and announcing the change, so the rebinding
        // below reads this item.
        bindingImpl.model = item;
        // dirtyFlags is changed only under the binding's own monitor.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        // 114 is the binding id of the model variable
        bindingImpl.notifyPropertyChanged(114);
        // Runs after notifyPropertyChanged, so the pending flag is already set.
        bindingImpl.l();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = FilterTimeBinding.DEFAULT_INDEX;
        FilterTimeBinding inflated = (FilterTimeBinding) DataBindingUtil.inflate(from, R.layout.item_cinema_home_filter_time, null, false);
        return new FilterTimeViewHolder(this, inflated);
    }
}
