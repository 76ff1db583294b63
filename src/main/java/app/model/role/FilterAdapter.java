/*
 * List adapter for filter choices, each item a Pair whose second value FilterDiffCallback reads as
 * a Boolean. Holders are SwitchViewHolder instances built from the item_filter layout. On bind,
 * the Pair is pushed into the holder's binding, which then requests a rebind.
 */
package app.model.role;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SelectableLabelBinding;
import app.databinding.ViewModelTextBinding;
import app.viewholder.ItemActionListener;
import app.viewholder.SwitchViewHolder;
import app.base.fragment.BaseBindingAdapter;
import kotlin.Pair;

import com.dalnovex.majorcineplex.R;

public final class FilterAdapter extends BaseBindingAdapter {
    public final boolean multiSelect;
    public final ItemActionListener listener;

    public FilterAdapter(ItemActionListener listener) {
        // Items are diffed by FilterDiffCallback's shared instance. Only this constructor sets
        // multiSelect, so every holder this adapter creates is built with false.
        super(FilterDiffCallback.INSTANCE, 0);
        multiSelect = false;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SwitchViewHolder viewHolder = (SwitchViewHolder)holder;
        Pair pair = (Pair)getItem(position);
        // Sets the bound item and schedules a rebind.
        SelectableLabelBinding binding = (SelectableLabelBinding)viewHolder.binding;
        binding.viewModel = pair;
        // The pending flag is OR-ed in under the binding's lock, so a concurrent change to the
        // same flags field is not lost.
        synchronized (binding) {
            binding.pendingFlags |= 1L;
        }
        binding.notifyPropertyChanged(114);
        binding.invalidateAll();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewModelTextBinding b = (ViewModelTextBinding)BaseBindingAdapter.createBinding(parent, R.layout.item_filter);
        // Fields are copied into locals and handed to each new holder, so all holders share this
        // adapter's listener.
        boolean multiSelect = this.multiSelect;
        ItemActionListener listener = this.listener;
        return new SwitchViewHolder(multiSelect, b, listener);
    }
}
