package app.promotion;

import androidx.recyclerview.widget.RecyclerView;

import app.promotion.event.NewsTabEvent;
import app.promotion2.BasePromotionUseCase;

/**
 * The news list of the promotions screen shows its news a page (15 items) at a time: once the
 * list is scrolled to its end while a full page shows, the page grows by 15 and the news is asked
 * for again. Selecting the news tab sets the page back to 15.
 */
public final class NewsScrollListener extends RecyclerView.OnScrollListener {
    public final PromotionFragment2 fragment;

    public NewsScrollListener(PromotionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0 || recyclerView.canScrollVertically(1)) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        BasePromotionUseCase viewModel = this.fragment.getPromotionViewModel();
        if (adapter != null && adapter.getItemCount() >= viewModel.pageSize) {
            viewModel.pageSize += 15;
            viewModel.events.setValue(NewsTabEvent.INSTANCE);
        }
    }
}
