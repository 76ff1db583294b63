/*
 * Holds the state behind a movie list screen: grid layout, list state, movie, upcoming, promotion
 * and cinema lists, errors, and the progress of an order and its payment. Construction seeds the
 * lists, restores the saved layout and starts a refresh. loadList reloads on the IO dispatcher,
 * and resetOrder clears order and payment progress before a new order.
 */
package app.ui.movielist;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dalnovex.majorcineplex.domain.models.OrderModel;
import com.dalnovex.majorcineplex.domain.models.PaymentConfirmationModel;
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowModel;
import com.norreren.kits.map.model.LatLng;

import app.promotion.MoreMenuCategory;
import app.repository.CinemaRepository;
import app.repository.MovieRepository;
import repository.AppConfigRepository;
import app.repository.SettingsRepositoryImpl;
import app.ui.dialog.DialogCallbacks;
import app.ui.dialog.AppConfigProvider;
import cache.AppDataRepository;
import kotlin.collections.EmptyList;
import prefs.PreferenceStore;

import java.util.List;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

public final class NowShowingViewModel extends ViewModel {
    public boolean orderStarted;
    public OrderModel order;
    public LatLng location;
    public boolean paymentStarted;
    public boolean paymentConfirmed;
    public int selectedPosition;
    public List selectedShows;
    public PaymentConfirmationModel paymentConfirmation;
    public ShowModel show;
    public boolean listLoaded;
    public final MovieRepository movieRepository;
    public final CinemaRepository cinemaRepository;
    public final DialogCallbacks appConfig;
    /**
     * Each exposed LiveData field points to the same object as its mutable twin, so setting either
     * one notifies the same observers.
     */
    public final MutableLiveData mutableGridType;
    public final MutableLiveData gridType;
    public final MutableLiveData mutableListState;
    public final MutableLiveData listState;
    public List movies;
    public final MutableLiveData movieData;
    public List upcoming;
    public List promotions;
    public List cinemas;
    public final MutableLiveData errorData;
    public String title;
    /** Set when the more-movies sheet picks a movie, before selectedMovie takes it. */
    public boolean movieSelected;
    /** The movie the more-movies sheet picked (FbMovieListModel). */
    public final MutableLiveData selectedMovie = new MutableLiveData();



    public NowShowingViewModel(AppConfigRepository settingsRepository, MovieRepository movieRepository, CinemaRepository cinemaRepository, DialogCallbacks appConfig) {
        this.movieRepository = movieRepository;
        this.cinemaRepository = cinemaRepository;
        this.appConfig = appConfig;
        this.mutableGridType = new MutableLiveData();
        this.gridType = this.mutableGridType;
        this.mutableListState = new MutableLiveData();
        this.listState = this.mutableListState;
        // All four lists start as one shared empty list, so they can be read before any load
        // finishes.
        EmptyList empty = EmptyList.INSTANCE;
        this.movies = empty;
        this.movieData = new MutableLiveData();
        this.upcoming = empty;
        this.promotions = empty;
        this.cinemas = empty;
        this.errorData = new MutableLiveData();
        this.title = "Now Showing";
        // The category is static, so creating this view model resets it for every other reader
        // too.
        CinemaDefaults.category = MoreMenuCategory.DISCOUNTS;
        // Reads the saved layout name through the settings repository's preference store; the
        // casts require those concrete types, and null means nothing was saved.
        String stored = ((PreferenceStore) ((AppDataRepository) ((SettingsRepositoryImpl) settingsRepository).getDataRepository()).preferences).preferences.getString("key_grid_type", null);
        MovieListLayout layout;
        // With nothing stored, for example on a first launch, the layout falls back to TWO_GRIDS.
        if (stored == null || (layout = MovieListLayout.valueOf(stored)) == null) {
            layout = MovieListLayout.TWO_GRIDS;
        }
        // setValue rather than postValue, so construction must happen on the main thread.
        this.gridType.setValue(layout);
        // The refresh runs in viewModelScope with no extra context, so it is cancelled when the
        // view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new RefreshListLambda(this).invoke(c));
    }

    /**
     * Clears only the order and payment fields; location, show and selectedShows keep their
     * values.
     */
    public final void resetOrder() {
        orderStarted = false;
        paymentStarted = false;
        paymentConfirmed = false;
        order = null;
        paymentConfirmation = null;
    }

    public final void loadList() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        ((AppConfigProvider) this.appConfig).getClass();
        // Each call launches a separate coroutine on the IO dispatcher, so repeated calls can
        // overlap.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, (s, c) -> new LoadListLambda(this).invoke(c));
    }
}
