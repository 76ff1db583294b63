/*
 * Row holder that wraps a text item binding: the binding's root view becomes the row, and the
 * binding stays reachable for later binds.
 */
package app.discount;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextItemBinding;

public final class ItemBindingHolder extends RecyclerView.ViewHolder {
    public final TextItemBinding binding;

    public ItemBindingHolder(TextItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
