/*
 * Runs the three tap actions of a search-result row: the index given at construction selects
 * opening the cinema, toggling its favourite state, or showing its location. The
 * CinemaSearchListModel is read from the owner's binding at tap time, and a tap with no bound item
 * does nothing. Navigation, logging and the favourite query all go through the owner's listener
 * cast to BrowseCinemaFragment.
 */
package ui.cinemas.holder;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import analytics.AnalyticsService;

import app.analytics.AnalyticsTracker;
import app.analytics.CinemaFavoriteAddedTracker;
import app.list.model.CinemaEventModel;
import app.list.model.CinemaSearchListModel;
import app.query.CinemaQuery;

import kotlin.collections.EmptyList;

import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment;
import app.ui.text.ViewExtensionsKt;

public final class ResultsClickListener implements View.OnClickListener {
    /**
     * 0 opens the cinema, 1 toggles the favourite, and other values show the location;
     * ResultsViewHolder passes 0 to 2.
     */
    public final int index;
    public final ResultsViewHolder owner;

    public ResultsClickListener(ResultsViewHolder resultsViewHolder, int n) {
        this.index = n;
        this.owner = resultsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        ResultsViewHolder owner = this.owner;
        switch (index) {
            case 0: {
                ViewExtensionsKt.requireNotNullParameter(owner, "this$0");
                CinemaSearchListModel item = owner.binding.itemState;
                if (item != null) {
                    String cinemaId = item.id;
                    // Labels the event "Results" and "All Cinemas" with no system types, so
                    // opening a cinema from search differs from the all-cinemas row only in the
                    // first label.
                    CinemaEventModel cinemaEventModel = new CinemaEventModel(cinemaId, item.cinemaName, item.brandName, "Results", "All Cinemas", null, 32);
                    ((BrowseCinemaFragment) owner.listener).navigateToRendaBex(cinemaId, cinemaEventModel);
                }
                return;
            }
            case 1: {
                ViewExtensionsKt.requireNotNullParameter(owner, "this$0");
                CinemaSearchListModel item = owner.binding.itemState;
                if (item != null) {
                    // The requested state is the inverse of the current bookmark.
                    boolean favorite = !item.isBookmarked;
                    // Default section, category and system types of the favourite event
                    String section = (0x38 & 8) != 0 ? "" : null;
                    // The defaults test bits of 0x38: 8, 0x10 and 0x20 are all set, so section and
                    // category become empty strings and systemTypes becomes the empty list, never
                    // null.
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
                    // a selection, while removing logs a view; both pass the fragment's screen
                    // name.
                    if (favorite) {
                        AnalyticsTracker store = fragment.getSharedViewModel();
                        new CinemaFavoriteAddedTracker(store, cinemaName, null);
                        fragment.getTicketRepository().logCinemaSelected(cinemaId, cinemaName, "", "", screenName);
                    } else {
                        fragment.getTicketRepository().logCinemaViewed(cinemaId, cinemaName, "", "", screenName);
                    }
                    // Posted last, after logging, with the cinema id and the new state.
                    fragment.getViewModel().actions.postValue(new CinemaQuery(cinemaId, favorite));
                }
                return;
            }
            default: {
                ViewExtensionsKt.requireNotNullParameter(owner, "this$0");
                CinemaSearchListModel item = owner.binding.itemState;
                // Search results pass brandUrl as the location image.
                if (item != null) {
                    ((BrowseCinemaFragment) owner.listener).navigateToCinemaLocation(item.id, item.cinemaName, item.address, item.brandUrl);
                }
                return;
            }
        }
    }
}
