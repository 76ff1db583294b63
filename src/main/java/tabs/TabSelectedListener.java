/*
 * Routes a TabLayout selection to one of three screens, picked by kind, and casts the held
 * fragment to that screen's type. FAQ tabs pick a category by their label, transaction history
 * gets the index, and movies records the index in its view model before updating tab visibility
 * and content.
 */
package tabs;

import com.dalnovex.majorcineplex.ui.moremenu.fragment.FaqFragment;
import com.dalnovex.majorcineplex.ui.moremenu.fragment.TransactionHistoryFragment;
import com.dalnovex.majorcineplex.ui.movies.fragment.MoviesFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the FAQ (kind 2), transaction history (3) and movies (4) screens; only a newly
 * selected tab does anything.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object fragment;
    public final int kind;

    public TabSelectedListener(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The constructor never checks kind. An unknown kind throws only when a tab is first
        // selected, and a fragment of the wrong type fails its cast at the same point.
        switch (this.kind) {
            case 2: {
                // Tab 0 is "All"; every other tab is one FAQ category, named by its text.
                CharSequence text = tab.getText();
                ((FaqFragment) this.fragment).selectCategory(position == 0 || text == null ? null : text.toString());
                return;
            }
            case 3:
                ((TransactionHistoryFragment) this.fragment).selectTab(position);
                return;
            case 4: {
                MoviesFragment moviesFragment = (MoviesFragment) this.fragment;
                // The index is stored first, so the view model already holds it when the two calls
                // below run.
                moviesFragment.getMoviesViewModel().selectedTabIndex = position;
                moviesFragment.updateTabVisibility(position);
                moviesFragment.showTab(position);
                return;
            }
            default:
                throw new IllegalArgumentException("No tab listener of kind " + this.kind);
        }
    }

    /**
     * Leaving a tab, and tapping the current tab again, both do nothing.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
