package app.promotion;


import app.databinding.PromotionsBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class PromotionSpanSizeLookup extends androidx.recyclerview.widget.i0 {
    public final PromotionFragment2 fragment;
    public final int spanThreshold;

    public PromotionSpanSizeLookup(PromotionFragment2 fragment, int spanThreshold) {
        this.fragment = fragment;
        this.spanThreshold = spanThreshold;
    }

    @Override
    public final int c(int position) {
        PromotionCompanion promotionCompanion = PromotionFragment2.Companion;
        PromotionsBinding binding = (PromotionsBinding) this.fragment.getBinding();
        int itemCount = 0;
        RecyclerView.Adapter adapter = binding.secondList.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        // Returns a span size of 1 once the list holds more than spanThreshold items, and 2
        // otherwise. A missing adapter counts as zero items.
        return itemCount > this.spanThreshold ? 1 : 2;
    }
}
