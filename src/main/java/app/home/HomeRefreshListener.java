/*
 * Forwards the swipe-to-refresh gesture to HomeFragment.reloadData on the fragment passed in, and
 * keeps no state beyond that reference.
 */
package app.home;

import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onRefresh() {
        HomeCompanion companion = HomeFragment.Companion;
        HomeFragment this$0 = this.fragment;

        this$0.reloadData();
    }
}
