/*
 * Row holder for CardListAdapter that keeps the inflated saved-card binding and sends taps on the
 * whole row to a ClickDispatcher built with this holder and the adapter.
 */
package app.nextticket.compose;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SavedCardBaseBinding;
import app.listeners.ClickDispatcher;

public final class CardListViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SavedCardBaseBinding binding;

    public CardListViewHolder(CardListAdapter cardListAdapter, SavedCardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(15, this, cardListAdapter));
    }
}
