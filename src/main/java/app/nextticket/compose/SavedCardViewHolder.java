/*
 * Holder for SavedCardAdapter rows. It keeps the binding and registers a long-click listener that
 * needs this holder, to read the bound card, and the adapter, for its listener.
 */
package app.nextticket.compose;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SavedCardBaseBinding;

public final class SavedCardViewHolder extends RecyclerView.ViewHolder {
    public final SavedCardBaseBinding binding;

    public SavedCardViewHolder(SavedCardAdapter savedCardAdapter, SavedCardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnLongClickListener(new SavedCardLongClickListener(this, savedCardAdapter));
    }
}
