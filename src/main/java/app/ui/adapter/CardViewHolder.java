/*
 * RecyclerView holder wrapping an IconBinding, whose root view becomes the holder's item view.
 */
package app.ui.adapter;


import app.databinding.IconBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final IconBinding binding;

    public CardViewHolder(IconBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
