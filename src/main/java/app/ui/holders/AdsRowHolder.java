/*
 * RecyclerView row holder that keeps its CardNumberBinding and sends taps on cardIcon to
 * onAdsCallback through a RowClickListener that also receives this holder.
 */
package app.ui.holders;


import app.databinding.CardNumberBinding;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.RecyclerView;

public final class AdsRowHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final CardNumberBinding binding;

    public AdsRowHolder(CardNumberBinding binding, Function2 onAdsCallback) {
        super(binding.getRoot());
        this.binding = binding;
        RowClickListener onClickListener = new RowClickListener(10, this, onAdsCallback);
        binding.cardIcon.setOnClickListener(onClickListener);
    }
}
