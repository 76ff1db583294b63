/*
 * Binds one info row in a RecyclerView list and makes its icon clickable through an
 * ActionClickListener with code 25, keeping a one-argument callback beside the binding.
 */
package app.promotion.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoRowBinding;

import app.ui.click.ActionClickListener;

import kotlin.jvm.functions.Function1;

public final class PromoBannerHolder extends RecyclerView.ViewHolder {
    public final InfoRowBinding binding;
    public final Function1 clearPromotion;
    public static final int VIEW_TYPE = 0;

    public PromoBannerHolder(InfoRowBinding infoRowBinding, Function1 clickListener) {
        super(infoRowBinding.getRoot());
        this.binding = infoRowBinding;
        this.clearPromotion = clickListener;
        // The listener is given the holder itself, so it can reach the binding and callback
        // through their public fields.
        infoRowBinding.iconView.setOnClickListener(new ActionClickListener(this, 25));
    }
}
