/*
 * Sizes items in the two-span partner grid by how many items it holds, comparing the current
 * adapter count with a threshold fixed at construction.
 */
package app.promotion;


import app.databinding.PromotionsBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.GridLayoutManager;

public final class PromotionSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final PromotionFragment2 fragment;
    public final int spanThreshold;

    public PromotionSpanSizeLookup(PromotionFragment2 fragment, int spanThreshold) {
        this.fragment = fragment;
        this.spanThreshold = spanThreshold;
    }

    @Override
    public final int getSpanSize(int position) {
        PromotionCompanion promotionCompanion = PromotionFragment2.Companion;
        PromotionsBinding binding = (PromotionsBinding) this.fragment.getBinding();
        int itemCount = 0;
        RecyclerView.Adapter adapter = binding.secondList.getAdapter();
        if (adapter != null) {
            itemCount = adapter.getItemCount();
        }
        // When there are more items than the threshold, each takes one span, two per row;
        // otherwise each takes a full row. With a threshold of 8, 9 items give a span of 1 and 8
        // give 2; a missing adapter counts as 0 items.
        return itemCount > this.spanThreshold ? 1 : 2;
    }
}
