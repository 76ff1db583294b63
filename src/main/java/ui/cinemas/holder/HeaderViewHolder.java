package ui.cinemas.holder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardItemBinding;

/**
 * Holds a CardItemBinding row; sets no click listeners on it.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final CardItemBinding binding;

    public HeaderViewHolder(CardItemBinding cardItemBinding) {
        super(cardItemBinding.root);
        this.binding = cardItemBinding;
    }
}
