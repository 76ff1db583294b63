/*
 * Row holder for the saved-card list; on a tap it passes the card at the tapped row and that row's
 * position to the adapter's two-argument listener.
 */
package app.ticketsummary.adapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SavedCardBaseBinding;

public final class SavedCardViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    public final SavedCardBaseBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public SavedCardViewHolder(SavedCardAdapter adapter, @NonNull SavedCardBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(v -> {
            // Skips taps while the row has no adapter position, such as during removal.
            int position = getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                adapter.listener.invoke(adapter.getCurrentList().get(position), position);
            }
        });
    }
}
