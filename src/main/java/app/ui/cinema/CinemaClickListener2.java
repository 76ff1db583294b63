/*
 * Handles a click on a cinema card in the map list, with the action chosen by the type code fixed
 * at construction. Code 0 records an analytics event, launches a CinemaEventJob, then either
 * selects the cinema or scrolls the list to it. Code 1 logs and flips the bookmark. Any other code
 * records the event and navigates through action_cinemaMapFragment_to_rendaBexFragment with the
 * cinema's id, name and brand. Each branch reads the cinema from the holder's binding and reaches
 * the fragment by casting adapter.listener to CinemaMapFragment.
 */
package app.ui.cinema;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalnovex.majorcineplex.R;
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType;
import com.dalnovex.majorcineplex.ui.cinemas.fragment.CinemaMapFragment;

import databinding.FragmentCinemaMapBinding;
import app.list.model.CinemaEventModel;
import nav.NavigationController;
import navigation.NavigationHelper;
import scopes.ViewModelScope;
import shared.CinemaEventJob;
import shared.SharedViewModel;
import kotlin.Pair;
import app.cinemas.CinemaViewModel;
import app.cinemas.ToggleLambda;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.core.os.BundleKt;

public final class CinemaClickListener2 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1, or any other value for the default branch.
     */
    public final int type;
    public final CinemaMapHolder holder;
    public final CinemaMapListAdapter adapter;

    public CinemaClickListener2(CinemaMapHolder holder, CinemaMapListAdapter adapter, int type) {
        this.type = type;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CinemaMapListAdapter adapter = this.adapter;
        CinemaMapHolder holder = this.holder;
        switch (type) {
            case 0:
                // A position of -1 means the holder has no adapter position, for instance while
                // its item is being removed; the click is then dropped. The same guard opens every
                // branch.
                if (holder.getAbsoluteAdapterPosition() != -1) {
                    CinemaMultiType.CinemaData cinema = holder.binding.cinema;
                    int absoluteAdapterPosition = holder.getAbsoluteAdapterPosition();
                    // Throws ClassCastException unless the adapter's listener is a
                    // CinemaMapFragment.
                    CinemaMapFragment fragment = (CinemaMapFragment) adapter.listener;
                    CinemaEventModel event = new CinemaEventModel(cinema.getId(), cinema.getName(), cinema.getBrand(), "Map View", "Map", null, 32);
                    fragment.getAnalyticsTracker().trackCinemaClick(event);
                    SharedViewModel sharedViewModel = fragment.getSharedViewModel();
                    // The job is launched in the shared view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CinemaEventJob(sharedViewModel, event, null));
                    LinearLayoutManager layoutManager = fragment.layoutManager;
                    // If layoutManager.P0() already equals the clicked position, the cinema is
                    // selected; otherwise the list only scrolls there. For example, clicking
                    // position 3 while P0() gives 1 scrolls to 3, and a second click once P0()
                    // gives 3 selects it.
                    if (layoutManager.P0() == absoluteAdapterPosition) {
                        fragment.onCinemaSelected(cinema);
                    } else {
                        ((FragmentCinemaMapBinding) fragment.getBinding()).rvCinemas.scrollToPosition(absoluteAdapterPosition);
                    }
                }
                return;
            case 1:
                if (holder.getAbsoluteAdapterPosition() != -1) {
                    CinemaMultiType.CinemaData cinema = holder.binding.cinema;
                    holder.getAbsoluteAdapterPosition();
                    CinemaMapFragment fragment = (CinemaMapFragment) adapter.listener;
                    // The logged event reflects the state before the toggle, so a bookmarked
                    // cinema logs a removal.
                    if (cinema.isBookmarked()) {
                        fragment.getAnalyticsTracker().trackRemoveBookmark(cinema.getId(), cinema.getName(), "Map Page", "Map View", "Map");
                    } else {
                        fragment.getAnalyticsTracker().trackAddBookmark(cinema.getId(), cinema.getName(), "Map Page", "Map View", "Map");
                    }
                    CinemaViewModel viewModel = fragment.getCinemaViewModel();
                    String id = cinema.getId();
                    // The new state is the negation of the bound value, so false becomes true.
                    boolean bookmarked = !cinema.isBookmarked();
                    ViewModelScope scope = ViewModelKt.getViewModelScope(viewModel);
                    // Runs on the IO dispatcher. Because launch returns at once, onBookmarkChanged
                    // below may be called before the toggle has finished.
                    BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ToggleLambda(bookmarked, viewModel, id, null));
                    fragment.getSharedViewModel().onBookmarkChanged();
                }
                return;
            // Any code other than 0 and 1 lands here, including 2.
            default:
                if (holder.getAbsoluteAdapterPosition() != -1) {
                    CinemaMultiType.CinemaData cinema = holder.binding.cinema;
                    CinemaMapFragment fragment = (CinemaMapFragment) adapter.listener;
                    CinemaEventModel event = new CinemaEventModel(cinema.getId(), cinema.getName(), cinema.getBrand(), "Map View", "Map", null, 32);
                    fragment.getAnalyticsTracker().trackCinemaClick(event);
                    SharedViewModel sharedViewModel = fragment.getSharedViewModel();
                    // The job is launched in the shared view model's scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(sharedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CinemaEventJob(sharedViewModel, event, null));
                    NavigationController navController = NavHostFragment.findNavController(fragment);
                    String id = cinema.getId();
                    // These pairs become the Bundle entries ARG_CINEMA_ID, ARG_CINEMA_NAME and
                    // ARG_CINEMA_BRAND, which are sent as the navigation arguments.
                    Pair idPair = new Pair("ARG_CINEMA_ID", id);
                    String name = cinema.getName();
                    Pair namePair = new Pair("ARG_CINEMA_NAME", name);
                    String brand = cinema.getBrand();
                    Bundle bundle = BundleKt.bundleOf(idPair, namePair, new Pair("ARG_CINEMA_BRAND", brand));
                    NavigationHelper.navigateSafely(navController, fragment.destinationId, R.id.action_cinemaMapFragment_to_rendaBexFragment, bundle);
                }
                return;
        }
    }
}
