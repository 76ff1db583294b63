/*
 * Keeps a CardItemBinding2 whose root becomes the item view; it attaches no click handling, so the
 * row only displays bound data.
 */
package ui.cinemas.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding2;
import app.databinding.CardItemBinding;

public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding2 binding;

    public HeaderViewHolder(CardItemBinding2 cardItemBinding) {
        super(cardItemBinding.getRoot());
        this.binding = cardItemBinding;
    }
}
