package app.ui.adapter;

import androidx.recyclerview.widget.j2_2;

import app.databinding.IconBinding;

/**
 * View holder that keeps its IconBinding so its views stay reachable.
 */
public final class CardViewHolder extends j2_2 {
    public final IconBinding binding;

    public CardViewHolder(IconBinding binding) {
        super(binding.d);
        this.binding = binding;
    }
}
