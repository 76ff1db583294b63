/*
 * Keeps one inflated content row's binding, whose root becomes the row view, so whatever binds the
 * row can reach its views without lookups.
 */
package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContentItemBinding;

/**
 * Row of the pet cinema content list.
 */
public final class PetContentViewHolder extends RecyclerView.ViewHolder {
    public final ContentItemBinding binding;

    public PetContentViewHolder(ContentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
