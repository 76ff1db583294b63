/*
 * Row holder for a consent purpose that keeps its binding and wires a CheckedChangeListener, built
 * from this holder and 1, to the binding's mcb view.
 */
package ui.consent;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckableItemBinding;

import listeners.CheckedChangeListener;

public final class ConsentPurposeViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CheckableItemBinding binding;

    public ConsentPurposeViewHolder(CheckableItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        CheckedChangeListener listener = new CheckedChangeListener(this, 1);
        binding.mcb.setOnCheckedChangeListener(listener);
    }
}
