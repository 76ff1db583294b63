/*
 * ViewHolder that keeps a BaseContainerBinding2 and routes clicks on its root view to the owning
 * DiscountAdapter.
 */
package app.redemption;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseContainerBinding2;

import app.listeners.ClickDispatcher;

public final class DiscountViewHolder extends RecyclerView.ViewHolder {
    public final BaseContainerBinding2 binding;

    public DiscountViewHolder(final DiscountAdapter discountAdapter, final BaseContainerBinding2 baseContainerBinding2) {
        super(baseContainerBinding2.getRoot());
        this.binding = baseContainerBinding2;
        // The listener is set once at creation; ClickDispatcher gets the constant 21, this holder
        // and the adapter, and decides what runs.
        baseContainerBinding2.getRoot().setOnClickListener(new ClickDispatcher(21, this, discountAdapter));
    }
}
