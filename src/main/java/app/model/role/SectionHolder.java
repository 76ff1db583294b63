package app.model.role;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ModelBinding;

/**
 * Holder that wraps a section binding: the root view becomes the row, and the binding remains
 * public for binds.
 */
public final class SectionHolder extends RecyclerView.ViewHolder {
    public final ModelBinding binding;

    public SectionHolder(ModelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
