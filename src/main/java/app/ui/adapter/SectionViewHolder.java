/*
 * RecyclerView holder wrapping an ImageTextBinding, whose root view becomes the holder's item
 * view.
 */
package app.ui.adapter;


import app.databinding.ImageTextBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    public final ImageTextBinding binding;

    public SectionViewHolder(ImageTextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
