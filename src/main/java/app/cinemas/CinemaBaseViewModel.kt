package app.cinemas

import androidx.lifecycle.viewModelScope
import app.base.fragment.AuthViewModel
import app.ui.dialog.DialogCallbacks
import app.branch.LocationProvider
import app.mapper.CinemaDataSortKey
import app.cinema2.CinemaSectionBuilder
import app.cinema.MembershipViewModel
import app.cinema.NearbyLoadCoroutine
import app.model.CinemaBrandModel
import app.repository.AuthRepository
import app.repository.CinemaRepository
import app.repository.CinemaUseCase
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.norreren.kits.map.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class CinemaBaseViewModel(
    val repository: AuthRepository,
    val cinemaUseCase: CinemaUseCase,
    val mapConverter: CinemaSectionBuilder,
    val locationSource: LocationProvider,
    dataSource: CinemaRepository,
    dialog: DialogCallbacks,
) : AuthViewModel(dataSource, dialog) {

    var currentLocation: LatLng? = null
    val cinemaFilter = CinemaFilter()

    companion object {
        @JvmStatic
        fun launchNearbyLoad(viewModel: MembershipViewModel) {
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                NearbyLoadCoroutine(viewModel, null).run()
            }
        }
    }

    init {
        // The initial load runs on IO so repository calls stay off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            InitialLoadJob(this@CinemaBaseViewModel).run()
        }
    }

    suspend fun filterCinemas(location: LatLng, cinemas: List<CinemaBrandModel>?) {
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
            CinemaDataSortKey.SORT_KEY_FIRST,
            CinemaDataSortKey.SORT_KEY_SECOND,
            CinemaDataSortKey.SORT_KEY_THIRD)
        )
        // Filtering runs in its own coroutine, so this returns before the filter has been applied.
        viewModelScope.launch(Dispatchers.IO) {
            ApplyCinemaFilterJob(cinemaFilter, this@CinemaBaseViewModel).run()
        }
    }

}
