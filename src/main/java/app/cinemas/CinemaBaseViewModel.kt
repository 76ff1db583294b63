package app.cinemas

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.ui.dialog.DialogCallbacks
import app.branch.LocationProvider
import app.base.fragment.ListState
import app.cinema2.CinemaSortKeySelector
import app.cinema2.CinemaSectionBuilder
import app.cinema.MembershipViewModel
import app.cinema.CinemaNameSearchJob
import app.cinema.NearbyLoadCoroutine
import app.cinema.RefreshCoroutine
import app.model.CinemaBrandModel
import app.repository.AuthRepository
import app.repository.DataConfig
import app.repository.CinemaUseCase
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.norreren.kits.map.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.CinemaRepository

abstract class CinemaBaseViewModel(
    val repository: AuthRepository,
    val cinemaUseCase: CinemaUseCase,
    val mapConverter: CinemaSectionBuilder,
    val locationSource: LocationProvider,
    dataSource: DataConfig,
    dialog: DialogCallbacks,
) : BaseViewModel<Any>(dataSource, dialog) {

    var currentLocation: LatLng? = null
    val cinemaFilter = CinemaFilter()

    /** The screen's states (FavoriteCinemasState); setResult publishes to it from any thread. */
    val state = ListState()

    companion object {
        /** Keeps the membership list's pending ids in step with the favourite cinemas. */
        @JvmStatic
        fun refresh(viewModel: MembershipViewModel) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                RefreshCoroutine(viewModel).run()
            }
        }

        @JvmStatic
        fun observeFavourites(viewModel: CinemaBaseViewModel) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                NearbyLoadCoroutine(viewModel as MembershipViewModel, viewModel.currentLocation).run()
            }
        }
    }

    init {
        // The initial load runs on IO so repository calls stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            ObserveCinemasJob(this@CinemaBaseViewModel).run()
        }
    }

    suspend fun filterCinemas(location: LatLng?, cinemas: List<CinemaBrandModel>?) {
        // A null list returns early and leaves the mapper's list untouched.
        val cinemaIds = cinemas ?: return
        val favouriteCinemas = repository.getFavouriteCinemaIds()
        // rebuild the mapper's cinema list, marking favourites
        if (mapConverter.cinemaList == null) mapConverter.cinemaList = ArrayList()
        // The existing list is cleared and refilled rather than replaced, so anything holding it
        // sees the rebuilt contents.
        val cinemaList = mapConverter.cinemaList!!
        cinemaList.clear()
        cinemaIds.forEach { cinemaList.add(it.toCinemaData(location, favouriteCinemas.contains(it.id))) }
        // Distance, then region, then name, with each later key breaking ties of the earlier ones.
        cinemaList.sortWith(compareBy(
            CinemaSortKeySelector.distanceKeySelector,
            CinemaSortKeySelector.regionKeySelector,
            CinemaSortKeySelector.nameKeySelector)
        )
        // Filtering runs in its own coroutine, so this returns before the filter has been applied.
        viewModelScope.launch(Dispatchers.IO) {
            BuildCinemaListJob2(cinemaFilter, this@CinemaBaseViewModel).run()
        }
    }

    fun publish(value: Any) {
        state.postValue(value)
    }

    /** Publishes a screen state, as [publish] does; for the membership list's coroutines. */
    fun emitState(value: Any) = publish(value)

    /** Applies the filter again to the cinema list, as a change of the favourites does. */
    suspend fun refreshFilter() {
        BuildCinemaListJob2(cinemaFilter, this).run()
    }

    /** A change of the favourite cinemas applies the filter again and runs the picker's search again, so the marks follow. */
    override suspend fun process(favourites: Any) {
        BuildCinemaListJob2(cinemaFilter, this).run()
        if (this is MembershipViewModel) CinemaNameSearchJob(this).invoke(viewModelScope)
    }
}
