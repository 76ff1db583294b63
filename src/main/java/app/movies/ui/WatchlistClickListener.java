/*
 * Runs one of three watchlist screen actions on click, chosen by the action code fixed at
 * construction, against the WatchlistFragment it was built with. It reads and changes list data
 * through the fragment's view model, redraws through the fragment's own adapter, and posts
 * requests to the view model's actions holder.
 */
package app.movies.ui;

import android.view.View;

import app.watchlist.WatchlistAdapter;

import app.model.role.WatchListAdapter;

import app.watchlist.state.WatchlistEvent;

import com.dalnovex.majorcineplex.ui.movies.fragment.WatchlistFragment;

import navigation.NavigationHelper;

public final class WatchlistClickListener implements View.OnClickListener {
    /* Selects which of the watchlist actions a click runs. */
    public final int action;
    public final WatchlistFragment fragment;

    public WatchlistClickListener(WatchlistFragment watchlistFragment, int action) {
        this.action = action;
        this.fragment = watchlistFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        WatchlistFragment watchlistFragment = this.fragment;
        // Action 0 goes back, action 1 empties the list, and any other value asks for the
        // selection to be cleared.
        switch (i) {
            case 0:
                NavigationHelper.findController(watchlistFragment).navigateUp();
                return;
            case 1:
                WatchlistAdapter watchlistAdapter = watchlistFragment.getViewModel().getWatchlistAdapter();
                // The empty flag is turned off and announced first; rebuild then runs after the
                // clear, so it sees no items.
                watchlistAdapter.emptyVisible = false;
                watchlistAdapter.notifyPropertyChanged(27);
                WatchlistAdapter watchlistAdapter2 = watchlistFragment.getViewModel().getWatchlistAdapter();
                watchlistAdapter2.items.clear();
                watchlistAdapter2.rebuild();
                watchlistFragment.getWatchlistAdapter().notifyDataSetChanged();
                return;
            default:
                // With no items there is nothing to clear, so no event is posted.
                if (!watchlistFragment.getViewModel().getWatchlistAdapter().items.isEmpty()) {
                    watchlistFragment.getViewModel().actions.setValue(WatchlistEvent.CLEAR_SELECTION);
                    return;
                }
                return;
        }
    }
}
