/*
 * Handles a tap on a cinema suggestion in the text search dropdown. It hides the keyboard and
 * clears the field, then finds the cinema whose name equals the tapped suggestion among all of the
 * view model's cinemas. On a match it logs a filter-change event with the cinema's amenity names
 * and navigates to the next screen, passing the cinema's id, name and brand. With no match nothing
 * happens beyond the clearing.
 */
package app.cinema.ui;

import android.view.View;
import android.widget.AdapterView;

import androidx.core.os.BundleKt;

import analytics.AnalyticsService;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaTextSearchFragment;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.cinema.CinemaTextSearchAdapter;
import app.region.CinemaAmenity;
import adapters.BindingAdapters;
import app.list.model.CinemaEventModel;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.model.CinemaBrandModel;
import navigation.NavigationHelper;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

public final class CinemaSuggestionClickListener implements AdapterView.OnItemClickListener {
    public final CinemaTextSearchAdapter f$0;
    public final CinemaTextSearchFragment f$1;
    public final MaterialAutoCompleteTextView f$2;

    /**
     * The argument order differs from the field order: the text view comes first but is stored as
     * f$2.
     */
    public CinemaSuggestionClickListener(MaterialAutoCompleteTextView materialAutoCompleteTextView, CinemaTextSearchFragment cinemaTextSearchFragment, CinemaTextSearchAdapter cinemaTextSearchAdapter) {
        this.f$0 = cinemaTextSearchAdapter;
        this.f$1 = cinemaTextSearchFragment;
        this.f$2 = materialAutoCompleteTextView;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i10, long j10) {
        Object obj;
        CinemaTextSearchFragment cinemaTextSearchFragment = this.f$1;
        CinemaTextSearchAdapter cinemaTextSearchAdapter = this.f$0;
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.f$2;
        Intrinsics.checkNotNullParameter(materialAutoCompleteTextView, "$this_run");
        Intrinsics.checkNotNullParameter(cinemaTextSearchFragment, "this$0");
        Intrinsics.checkNotNullParameter(cinemaTextSearchAdapter, "$textSearchAdapter");
        // Hiding the keyboard and clearing the text happen before the lookup, so they take place
        // even when no cinema matches.
        BindingAdapters.hideKeyboard(materialAutoCompleteTextView);
        materialAutoCompleteTextView.setText("");
        // This is a linear scan: the first cinema whose name equals the suggestion wins, so when
        // names repeat the earlier entry is chosen.
        Iterator it = cinemaTextSearchFragment.getViewModel().getAllCinemas().iterator();
        while (true) {
            // obj is reset on each pass, so it is null when the loop runs out without a match.
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // The suggestion is read from filteredItems at the clicked position;
            // Intrinsics.areEqual counts two nulls as equal.
            if (Intrinsics.areEqual(((CinemaBrandModel) next).name, cinemaTextSearchAdapter.filteredItems.get(i10))) {
                obj = next;
                break;
            }
        }
        CinemaBrandModel cinemaBrandModel = (CinemaBrandModel) obj;
        if (cinemaBrandModel != null) {
            AnalyticsService bookingAnalytics = cinemaTextSearchFragment.getTicketRepository();
            String str = cinemaBrandModel.id;
            String str2 = cinemaBrandModel.name;
            String str3 = cinemaBrandModel.brandName;
            Iterable systemTypes = cinemaBrandModel.systemTypes;
            // The list is sized to the amenity count, or to 10 when the Iterable is not a
            // Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(systemTypes, 10));
            for (CinemaAmenity cinemaAmenity : (Iterable<CinemaAmenity>) systemTypes) {
                // Each amenity adds the string its name() returns, in iteration order.
                arrayList.add(cinemaAmenity.name());
            }
            // The fixed strings "Map Results" and "Map" go into every event from this listener,
            // whichever cinema was picked.
            bookingAnalytics.logFilterChange(new CinemaEventModel(str, str2, str3, "Map Results", "Map", arrayList));
            NavController navController = NavHostFragment.findNavController(cinemaTextSearchFragment);
            int i11 = cinemaTextSearchFragment.destinationId;
            // Id, name and brand go under ARG_CINEMA_ID, ARG_CINEMA_NAME and ARG_CINEMA_BRAND,
            // which the destination must read; destinationId is passed along with the action id.
            NavigationHelper.navigate(navController, i11, R.id.action_cinemaTextSearchFragment_to_rendaBexFragment, BundleKt.bundleOf(new Pair("ARG_CINEMA_ID", cinemaBrandModel.id), new Pair("ARG_CINEMA_NAME", cinemaBrandModel.name), new Pair("ARG_CINEMA_BRAND", cinemaBrandModel.brandName)));
        }
    }
}
