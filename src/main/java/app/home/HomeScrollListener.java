/*
 * Publishes the vertical scroll offset of a view to HomeFragment.scrollPosition on every scroll
 * change.
 */
package app.home;

import android.view.View;

import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;

public final class HomeScrollListener implements View.OnScrollChangeListener {
    public final HomeFragment fragment;

    public HomeScrollListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        HomeCompanion companion = HomeFragment.Companion;
        HomeFragment homeFragment = fragment;

        // Adds bannerIndex to scrollY, so scrollY 120 with bannerIndex 40 posts 160. Horizontal
        // offsets are ignored.
        Integer scroll = Integer.valueOf(scrollY + homeFragment.bannerIndex);
        homeFragment.scrollPosition.setValue(scroll);
    }
}
