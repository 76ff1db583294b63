/*
 * ViewHolder that keeps a BasePromotionBinding and sends clicks on its root view to the owning
 * PromotionAdapter.
 */
package app.redemption;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BasePromotionBinding;

import app.listeners.ClickDispatcher;

public final class PromotionViewHolder extends RecyclerView.ViewHolder {
    public final BasePromotionBinding binding;

    public PromotionViewHolder(final PromotionAdapter promotionAdapter, final BasePromotionBinding basePromotionBinding) {
        super(basePromotionBinding.getRoot());

        this.binding = basePromotionBinding;

        // The listener is attached once per holder, not per bind; ClickDispatcher receives the
        // constant 22 along with this holder and the adapter.
        basePromotionBinding.getRoot().setOnClickListener(
                new ClickDispatcher(22, this, promotionAdapter)
        );
    }
}
