package app.home;

import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment;

public final class HomeRefreshListener implements androidx.swiperefreshlayout.widget.j_2 {
    public final HomeFragment fragment;

    public HomeRefreshListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onRefresh() {
        HomeCompanion companion = HomeFragment.Companion;
        HomeFragment this$0 = this.fragment;

        // Every refresh gesture reloads the fragment's data in full.
        this$0.reloadData();
    }
}
