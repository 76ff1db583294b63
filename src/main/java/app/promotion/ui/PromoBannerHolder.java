package app.promotion.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InfoRowBinding;

import app.ui.click.ActionClickListener;

import app.ui.common.ClickListener;

public final class PromoBannerHolder extends RecyclerView.ViewHolder {
    public final InfoRowBinding binding;
    public final ClickListener clearPromotion;
    /**
     * VIEW_TYPE is 0 in all three promotion holders.
     */
    public static final int VIEW_TYPE = 0;

    public PromoBannerHolder(InfoRowBinding infoRowBinding, ClickListener clickListener) {
        super(infoRowBinding.root);
        this.binding = infoRowBinding;
        this.clearPromotion = clickListener;
        // Only the icon is clickable; the listener gets this holder and code 25, while sibling
        // holders pass 26 and 27.
        infoRowBinding.iconView.setOnClickListener(new ActionClickListener(this, 25));
    }
}
