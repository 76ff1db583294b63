package app.ui.adapter;

import androidx.recyclerview.widget.j2_2;

import app.databinding.ImageTextBinding;

/**
 * View holder that keeps its ImageTextBinding so its views stay reachable.
 */
public final class SectionViewHolder extends j2_2 {
    public final ImageTextBinding binding;

    public SectionViewHolder(ImageTextBinding binding) {
        super(binding.d);
        this.binding = binding;
    }
}
