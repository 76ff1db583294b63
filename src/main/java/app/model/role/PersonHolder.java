package app.model.role;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRowBinding;

/**
 * Holder for one person row. It keeps its binding and the PersonAdapter that created it, and the
 * bind step reads the shared people type through that adapter.
 */
public final class PersonHolder extends RecyclerView.ViewHolder {
    public final PersonAdapter adapter;
    public final ItemRowBinding binding;

    public PersonHolder(PersonAdapter adapter, ItemRowBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
