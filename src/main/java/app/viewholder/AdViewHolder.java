package app.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ToggleImageBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


public final class AdViewHolder extends RecyclerView.ViewHolder {
    /**
     * View type value; the switch and movie holders also use 0, so this alone cannot tell them
     * apart in one adapter.
     */
    public static final int TYPE_AD = 0;
    public final ToggleImageBinding binding;
    public final Function2 onAdsCallback;

    public AdViewHolder(ToggleImageBinding toggleImageBinding, Function2 onAdsCallback) {
        super(toggleImageBinding.d);
        Intrinsics.checkNotNullParameter(onAdsCallback, "onAdsCallback");
        this.binding = toggleImageBinding;
        this.onAdsCallback = onAdsCallback;
    }
}
