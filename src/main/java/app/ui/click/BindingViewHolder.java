/*
 * View holder whose item view is the binding's root and which keeps the binding, so an adapter can
 * reach the row's views through it.
 */
package app.ui.click;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentItemBinding2;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final ContentItemBinding2 binding;

    public BindingViewHolder(ContentItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
