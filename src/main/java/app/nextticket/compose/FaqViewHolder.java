/*
 * Holder for FAQ rows that keeps the inflated binding and sends taps on its root view to a
 * ClickDispatcher built with this holder and the FaqAdapter.
 */
package app.nextticket.compose;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import app.listeners.ClickDispatcher;

public final class FaqViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemBinding binding;

    public FaqViewHolder(FaqAdapter faqAdapter, ItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(13, this, faqAdapter));
    }
}
