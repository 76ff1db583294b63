/*
 * Row holder that only keeps a TextInputBinding and uses its root as the item view; it sets no
 * listeners.
 */
package app.showtime.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextInputBinding;

public final class FooterViewHolder extends RecyclerView.ViewHolder {
    public final TextInputBinding binding;

    public FooterViewHolder(TextInputBinding textInputBinding) {
        super(textInputBinding.getRoot());
        this.binding = textInputBinding;
    }
}
