/*
 * Performs the three tap actions of an all-cinemas row, chosen by the index fixed at construction:
 * open the cinema, toggle its favourite state, or show its location. Every branch reads the
 * CinemaGroupListModel bound to the owner's binding and ignores the tap when none is bound. The
 * owner's listener is cast to BrowseCinemaFragment, so any other listener type fails with a
 * ClassCastException on tap.
 */
package ui.cinemas.holder;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import analytics.AnalyticsService;

import app.analytics.AnalyticsTracker;
import app.analytics.CinemaFavoriteAddedTracker;
import app.list.model.CinemaEventModel;
import app.list.model.CinemaGroupListModel;
import app.query.CinemaQuery;

import kotlin.collections.EmptyList;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment;
import app.ui.text.ViewExtensionsKt;

public final class CinemaAllClickListener implements View.OnClickListener {
    /**
     * 0 opens the cinema, 1 toggles the favourite, and any other value shows the location.
     */
    public final int index;
    public final CinemaAllViewHolder owner;

    public CinemaAllClickListener(CinemaAllViewHolder cinemaAllViewHolder, int n) {
        this.index = n;
        this.owner = cinemaAllViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        CinemaAllViewHolder owner = this.owner;
        switch (index) {
            case 0: {
                ViewExtensionsKt.requireNotNullParameter(owner, "this$0");
                // Read at tap time, so a recycled holder acts on whatever item is bound now.
                CinemaGroupListModel item = owner.binding.imageLoader;
                if (item != null) {
                    String cinemaId = item.id;
                    // Both labels are "All Cinemas" and no system types are passed.
                    CinemaEventModel cinemaEventModel = new CinemaEventModel(cinemaId, item.cinemaName, item.brandName, "All Cinemas", "All Cinemas", null, 32);
                    ((BrowseCinemaFragment) owner.listener).navigateToRendaBex(cinemaId, cinemaEventModel);
                }
                return;
            }
            case 1: {
                ViewExtensionsKt.requireNotNullParameter(owner, "this$0");
                CinemaGroupListModel item = owner.binding.imageLoader;
                if (item != null) {
                    // The requested state is the inverse of the current bookmark.
                    boolean favorite = !item.isBookmarked;
                    // Default section, category and system types of the favourite event
                    String section = (0x38 & 8) != 0 ? "" : null;
                    // The defaults test bits of 0x38: 0x38 & 8 is 8, 0x38 & 0x10 is 0x10 and 0x38
                    // & 0x20 is 0x20, so section and category are empty strings and systemTypes is
                    // the empty list, and none of them is null.
                    String category = (0x38 & 0x10) == 0 ? null : "";
                    EmptyList systemTypes = (0x38 & 0x20) != 0 ? EmptyList.INSTANCE : null;
                    String cinemaId = item.id;
                    ViewExtensionsKt.requireNotNullParameter(cinemaId, "cinemaId");
                    String cinemaName = item.cinemaName;
                    ViewExtensionsKt.requireNotNullParameter(cinemaName, "cinemaName");
                    ViewExtensionsKt.requireNotNullParameter(item.brandName, "cinemaBrand");
                    ViewExtensionsKt.requireNotNullParameter(section, "cinemaSection");
                    ViewExtensionsKt.requireNotNullParameter(category, "cinemaCategory");
                    ViewExtensionsKt.requireNotNullParameter(systemTypes, "systemTypes");
                    BrowseCinemaFragment fragment = (BrowseCinemaFragment) owner.listener;
                    String screenName = fragment.screenName;
                    // Adding creates a favourite-added tracker over the shared view model and logs
                    // a selection, while removing logs a view; both carry the fragment's screen
                    // name.
                    if (favorite) {
                        AnalyticsTracker store = fragment.getSharedViewModel();
                        new CinemaFavoriteAddedTracker(store, cinemaName, null);
                        fragment.getTicketRepository().logCinemaSelected(cinemaId, cinemaName, "", "", screenName);
                    } else {
                        fragment.getTicketRepository().logCinemaViewed(cinemaId, cinemaName, "", "", screenName);
                    }
                    // Posted after logging, the query pairs the cinema id with the new state,
                    // which is true when adding.
                    fragment.getViewModel().actions.postValue(new CinemaQuery(cinemaId, favorite));
                }
                return;
            }
            default: {
                ViewExtensionsKt.requireNotNullParameter(owner, "this$0");
                CinemaGroupListModel item = owner.binding.imageLoader;
                // The location screen gets the row's imageUrl as its image.
                if (item != null) {
                    ((BrowseCinemaFragment) owner.listener).navigateToCinemaLocation(item.id, item.cinemaName, item.address, item.imageUrl);
                }
                return;
            }
        }
    }
}
