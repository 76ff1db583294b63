/*
 * Watches the featured-movie carousel. When a scroll settles, it stores the first fully visible
 * position on the fragment and has the fragment relight the dots against the adapter's current
 * list.
 */
package app.home;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;

/**
 * Lights the dot of the featured movie the carousel stopped on. The carousel repeats its movies, so
 * the position wraps (HomeFragment.updateIndicator).
 */
public final class CarouselIndicatorListener extends RecyclerView.OnScrollListener {
    public final HomeFragment fragment;

    public CarouselIndicatorListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The listener acts only once scrolling has come to rest, so a drag does not move the dot.
        // Before the adapter exists, nothing happens.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || fragment.homeAdapter == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            // Only a fully visible item counts. If the carousel rests between two items, this
            // returns NO_POSITION and the dot stays where it was.
            int position = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                // The raw position is stored before updateIndicator wraps it.
                fragment.featureIndex = position;
                fragment.updateIndicator(position, fragment.homeAdapter.getCurrentList());
            }
        }
    }
}
