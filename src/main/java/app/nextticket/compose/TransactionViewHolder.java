/*
 * Plain holder for transaction rows that only keeps the inflated CardItemBinding and registers no
 * listeners.
 */
package app.nextticket.compose;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public TransactionViewHolder(CardItemBinding cardItemBinding) {
        super(cardItemBinding.getRoot());
        this.binding = cardItemBinding;
    }
}
