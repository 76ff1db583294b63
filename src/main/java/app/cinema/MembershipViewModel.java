package app.cinema;

import androidx.lifecycle.MutableLiveData;
import app.branch.LocationProvider;

import app.cinemas.CinemaBaseViewModel;
import app.model.CinemaBrandModel;
import app.cinema2.CinemaSectionBuilder;
import app.repository.AuthRepository;
import app.repository.CinemaUseCase;
import app.repository.DataConfig;
import app.repository.MembershipRepository;

import app.ui.dialog.DialogCallbacks;

import java.util.ArrayList;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class MembershipViewModel extends CinemaBaseViewModel {
    public final AuthRepository repository2;
    public final MembershipRepository membershipRepository;
    public final MutableLiveData mutableMemberships;
    public final MutableLiveData memberships;
    public final ArrayList pendingMemberIds = new ArrayList();
    /**
     * The cinemas NearbyLoadCoroutine loads, by the name the favourites picker reads them (its
     * search and autocomplete); pendingMemberIds also takes the favourite ids RefreshCoroutine hands it.
     */
    public final ArrayList<CinemaBrandModel> cinemas = new ArrayList<>();
    /** The rows of the favourites picker's search list, posted by CinemaNameSearchJob. */
    public final MutableLiveData searchResults = new MutableLiveData();
    public String searchText = "";

    public MembershipViewModel(AuthRepository authRepository, MembershipRepository membershipRepository, CinemaUseCase cinemaUseCase, CinemaSectionBuilder cinemaSectionBuilder, LocationProvider locationSource, DataConfig dataConfig, DialogCallbacks dialogCallbacks) {
        super(authRepository, cinemaUseCase, cinemaSectionBuilder, locationSource, dataConfig, dialogCallbacks);
        this.repository2 = authRepository;
        this.membershipRepository = membershipRepository;
        MutableLiveData h0Var = new MutableLiveData();
        this.mutableMemberships = h0Var;
        // Both fields share one object, so readers of memberships see whatever goes through
        // mutableMemberships.
        this.memberships = h0Var;
        // This launch is the last constructor step, so RefreshCoroutine finds every field above
        // already assigned; it starts as soon as the model exists.
        CinemaBaseViewModel.refresh(this);
    }

    /**
     * Lists the cinemas without a new location fix (location denied or unavailable): the load
     * runs with the last known location, if any.
     */
    public final void filterCinemas() {
        CinemaBaseViewModel.observeFavourites(this);
    }
}
