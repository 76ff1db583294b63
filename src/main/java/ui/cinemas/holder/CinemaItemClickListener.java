/*
 * Runs the three tap actions of a brand-list row, chosen by the index fixed at construction: open
 * the cinema, toggle its favourite state, or show its location. Each branch reads the
 * CinemaBrandListModel bound to the owner's binding at tap time and ignores the tap when none is
 * bound. Results go to the owner's listener cast to BrowseCinemaFragment, so that listener must be
 * that fragment.
 */
package ui.cinemas.holder;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import analytics.AnalyticsService;

import app.analytics.AnalyticsTracker;
import app.analytics.CinemaFavoriteAddedTracker;
import app.list.model.CinemaBrandListModel;
import app.list.model.CinemaEventModel;
import app.query.CinemaQuery;
import app.region.CinemaAmenity;


import com.dalnovex.majorcineplex.ui.cinemas.fragment.BrowseCinemaFragment;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import app.ui.text.ViewExtensionsKt;

public final class CinemaItemClickListener implements View.OnClickListener {
    /**
     * 0 opens the cinema, 1 toggles the favourite, and any other value shows the location.
     */
    public final int index;
    public final CinemaItemViewHolder owner;

    public CinemaItemClickListener(CinemaItemViewHolder cinemaItemViewHolder, int n) {
        this.index = n;
        this.owner = cinemaItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        CinemaItemViewHolder owner = this.owner;
        switch (index) {
            case 0: {
                ViewExtensionsKt.requireNotNullParameter(owner, "this$0");
                CinemaBrandListModel item = owner.binding.viewModel;
                if (item != null) {
                    String cinemaId = item.id;
                    String cinemaName = item.cinemaName;
                    String brandName = item.brandName;
                    Iterable systemTypes = item.systemTypes;
                    // collectionSizeOrDefault sizes the list to the amenity count when systemTypes
                    // is a Collection and to 10 otherwise. For example, three amenities give a
                    // capacity of 3, and the list ends up holding their three name() strings in
                    // order.
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(systemTypes, 10));
                    for (CinemaAmenity amenity : (Iterable<CinemaAmenity>) systemTypes) {
                        list.add(amenity.name());
                    }
                    // Unlike the all-cinemas row, both section labels are null here and the system
                    // types carry the amenity names.
                    CinemaEventModel cinemaEventModel = new CinemaEventModel(cinemaId, cinemaName, brandName, null, null, list, 24);
                    ((BrowseCinemaFragment) owner.listener).navigateToRendaBex(cinemaId, cinemaEventModel);
                }
                return;
            }
            case 1: {
                ViewExtensionsKt.requireNotNullParameter(owner, "this$0");
                CinemaBrandListModel item = owner.binding.viewModel;
                if (item != null) {
                    // Flips the bookmark: a bookmarked cinema becomes unbookmarked and the
                    // reverse.
                    boolean favorite = !item.isBookmarked;
                    Iterable systemTypes = item.systemTypes;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(systemTypes, 10));
                    for (CinemaAmenity amenity : (Iterable<CinemaAmenity>) systemTypes) {
                        list.add(amenity.name());
                    }
                    // Default section and category of the favourite event
                    String section = (0x18 & 8) != 0 ? "" : null;
                    // The defaults test bits of 0x18: 0x18 & 8 is 8 and 0x18 & 0x10 is 0x10, so
                    // section and category are both empty strings rather than null.
                    String category = (0x18 & 0x10) == 0 ? null : "";
                    String cinemaId = item.id;
                    ViewExtensionsKt.requireNotNullParameter(cinemaId, "cinemaId");
                    String cinemaName = item.cinemaName;
                    ViewExtensionsKt.requireNotNullParameter(cinemaName, "cinemaName");
                    ViewExtensionsKt.requireNotNullParameter(item.brandName, "cinemaBrand");
                    ViewExtensionsKt.requireNotNullParameter(section, "cinemaSection");
                    ViewExtensionsKt.requireNotNullParameter(category, "cinemaCategory");
                    BrowseCinemaFragment fragment = (BrowseCinemaFragment) owner.listener;
                    String screenName = fragment.screenName;
                    // Adding builds a favourite-added tracker over the shared view model and logs
                    // a selection, while removing only logs a view; both use empty placeholder
                    // fields and the fragment's screen name.
                    if (favorite) {
                        AnalyticsTracker store = fragment.getSharedViewModel();
                        new CinemaFavoriteAddedTracker(store, cinemaName, null);
                        fragment.getTicketRepository().logCinemaSelected(cinemaId, cinemaName, "", "", screenName);
                    } else {
                        fragment.getTicketRepository().logCinemaViewed(cinemaId, cinemaName, "", "", screenName);
                    }
                    // The posted query pairs the cinema id with the new favourite state, which is
                    // true when adding.
                    fragment.getViewModel().actions.postValue(new CinemaQuery(cinemaId, favorite));
                }
                return;
            }
            default: {
                ViewExtensionsKt.requireNotNullParameter(owner, "this$0");
                CinemaBrandListModel item = owner.binding.viewModel;
                // Uses the brand logo URL as the location screen's image.
                if (item != null) {
                    ((BrowseCinemaFragment) owner.listener).navigateToCinemaLocation(item.id, item.cinemaName, item.address, item.brandLogoUrl);
                }
                return;
            }
        }
    }
}
