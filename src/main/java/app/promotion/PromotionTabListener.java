/*
 * Turns a tab selection into a MoreMenuCategory, stores it in the shared CinemaDefaults.category
 * and asks the fragment to redraw its tabs for it. The news and login flags it passes are fixed
 * when the listener is built.
 */
package app.promotion;

import java.util.Iterator;

import app.ui.movielist.CinemaDefaults;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab-selection listener for the promotion screen. Only onTabSelected does any work; the other
 * two callbacks are deliberately empty.
 */
public final class PromotionTabListener implements TabLayout.OnTabSelectedListener {
    public final PromotionFragment2 fragment;
    public final boolean newsEnabled;
    public final boolean loggedIn;

    public PromotionTabListener(PromotionFragment2 fragment, boolean newsEnabled, boolean loggedIn) {
        this.fragment = fragment;
        this.newsEnabled = newsEnabled;
        this.loggedIn = loggedIn;
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        Object result;
        if (tab != null) {
            int position = tab.getPosition();
            // Takes the first category whose tabIndex equals the tab's position; if none matches,
            // the result is null.
            Iterator iterator = MoreMenuCategory.getEntries().iterator();
            result = null;
            while (true) {
                if (!iterator.hasNext()) {
                    result = null;
                    break;
                }
                Object element = iterator.next();
                if (((MoreMenuCategory) element).tabIndex == position) {
                    result = element;
                    break;
                }
            }
            MoreMenuCategory moreMenuCategory = (MoreMenuCategory) result;
            // An unmatched position falls back to DISCOUNTS. A null tab leaves the stored category
            // as it was, but the tabs are still refreshed below.
            CinemaDefaults.category = moreMenuCategory == null ? MoreMenuCategory.DISCOUNTS : moreMenuCategory;
        }

        MoreMenuCategory category = CinemaDefaults.category;
        PromotionCompanion promotionCompanion = PromotionFragment2.Companion;
        boolean showNews = this.newsEnabled;
        boolean isLoggedIn = this.loggedIn;
        // When a category matched, updateTabs selects the tab that is already current, which
        // TabLayout reports as a reselection, so this method isn't entered again.
        this.fragment.updateTabs(showNews, isLoggedIn, category);
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
