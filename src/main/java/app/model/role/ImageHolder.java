/*
 * Holder for one image card. The whole card is clickable, and taps are routed through a
 * ClickDispatcher that is given this holder and the adapter that created it.
 */
package app.model.role;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageCardBinding;
import app.listeners.ClickDispatcher;

public final class ImageHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ImageCardBinding binding;

    public ImageHolder(ImageAdapter adapter, ImageCardBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(16, this, adapter));
    }
}
