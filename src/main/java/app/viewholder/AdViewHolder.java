package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToggleImageBinding;

import app.ui.text.k_2;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    /**
     * View type value; the switch and movie holders also use 0, so this alone cannot tell them
     * apart in one adapter.
     */
    public static final int TYPE_AD = 0;
    public final ToggleImageBinding binding;
    public final ou.e_2 onAdsCallback;

    public AdViewHolder(ToggleImageBinding toggleImageBinding, ou.e_2 onAdsCallback) {
        super(toggleImageBinding.d);
        k_2.k(onAdsCallback, "onAdsCallback");
        this.binding = toggleImageBinding;
        this.onAdsCallback = onAdsCallback;
    }
}
