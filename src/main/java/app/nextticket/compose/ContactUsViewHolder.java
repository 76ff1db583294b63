/*
 * Holder for contact-us rows that keeps the inflated binding and attaches a ClickDispatcher, built
 * with this holder and its adapter, to the row's root view.
 */
package app.nextticket.compose;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PosterBinding;
import app.listeners.ClickDispatcher;

public final class ContactUsViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final PosterBinding binding;

    public ContactUsViewHolder(ContactUsAdapter contactUsAdapter, PosterBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.getRoot().setOnClickListener(new ClickDispatcher(12, this, contactUsAdapter));
    }
}
