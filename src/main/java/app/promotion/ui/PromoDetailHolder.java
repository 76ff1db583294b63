/*
 * Binds one card info row in a RecyclerView list and makes its icon clickable through an
 * ActionClickListener with code 26, keeping a one-argument callback beside the binding.
 */
package app.promotion.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CardInfoBinding;

import app.ui.click.ActionClickListener;

import kotlin.jvm.functions.Function1;

public final class PromoDetailHolder extends RecyclerView.ViewHolder {
    public final CardInfoBinding binding;
    public final Function1 clearPromotion;
    public static final int VIEW_TYPE = 0;

    public PromoDetailHolder(CardInfoBinding cardInfoBinding, Function1 clickListener) {
        super(cardInfoBinding.root);
        this.binding = cardInfoBinding;
        this.clearPromotion = clickListener;
        // The listener is given this holder, so the binding and callback stay reachable through
        // their public fields.
        cardInfoBinding.icon.setOnClickListener(new ActionClickListener(this, 26));
    }
}
