package app.cinema.filter;


import app.databinding.FilterTimeBinding;

import app.listeners.ClickDispatcher;
import androidx.recyclerview.widget.RecyclerView;

public final class FilterTimeViewHolder extends RecyclerView.ViewHolder {
    public static final int ITEM_TYPE = 0;

    public final FilterTimeBinding binding;

    public FilterTimeViewHolder(FilterTimeAdapter filterTimeAdapter, FilterTimeBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        // One dispatcher per holder is built from the adapter and this holder. It handles clicks
        // on the chip.
        ClickDispatcher clickDispatcher = new ClickDispatcher(6, this, filterTimeAdapter);
        binding.getRoot().setOnClickListener(clickDispatcher);
    }
}
