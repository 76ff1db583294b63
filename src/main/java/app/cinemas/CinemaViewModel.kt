/*
 * Holds the cinema list screen's data and publishes its states. BuildCinemaListJob fills
 * cinemaState.items and passes the filterCinemas result to publish, which posts it into state. The
 * job classes read and write currentLocation and cinemaFilter directly. A change of the favourite
 * set reaches process, and reload starts the same rebuild on the IO dispatcher.
 */
package app.cinemas

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.branch.LocationProvider
import app.cinema2.CinemaIndexer
import app.repository.AuthRepository
import app.repository.DataConfig
import app.base.fragment.ListState
import com.dalnovex.majorcineplex.domain.models.CinemaMultiType.CinemaData
import app.repository.LocationServiceGate
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.norreren.kits.map.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.repository.CinemaRepository

/**
 * Cinema list view model
 */
class CinemaViewModel(
    val repository: AuthRepository,
    val locationServiceGate: LocationServiceGate,
    val cinemaState: CinemaIndexer,
    val locationProvider: LocationProvider,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<Set<String>>(dataConfig, dialogCallbacks) {

    lateinit var cinemaFilter: CinemaFilter
    var currentLocation: LatLng? = null
    /**
     * 0.5 / 2 = 0.25; NearestCinemaUpdateJob replaces currentLocation only when a new fix is
     * farther than this by GeoUtils.distance.
     */
    val maxDistance = 0.5.toDouble() / 2

    /** The screen's states; setResult publishes to it from any thread. */
    val state = ListState()

    init {
        // Runs once, at construction, in viewModelScope, so it is cancelled together with the view
        // model.
        viewModelScope.launch(Dispatchers.IO) { ObserveLambda(this@CinemaViewModel)() }
    }

    /**
     * Both branches keep a cinema when there is no location, or when its distance (null counts as
     * 0) is within the gate's max distance; with a max of 5.0, a cinema at 3.0 stays and one at
     * 6.0 is dropped. The survivors go to CinemaIndexer.markFavourites with the current favourite
     * set.
     */
    suspend fun filterCinemas(cinemaFilter: CinemaFilter): List<CinemaData> {
        if (!cinemaFilter.isChanged()) {
            // An unchanged filter only limits the list by distance
            val favourites = (repository.getFavouriteCinemaSet())
            val location = currentLocation
            val maxDistance = locationServiceGate.fetchMaxDistance()
            return CinemaIndexer.markFavourites(ArrayList(cinemaState.items.filter { cinema ->
                location == null || (cinema.distance ?: 0.toDouble()) <= maxDistance
            }), favourites)
        }
        val favourites = (repository.getFavouriteCinemaSet())
        val location = currentLocation
        val maxDistance = locationServiceGate.fetchMaxDistance()
        return CinemaIndexer.markFavourites(ArrayList(cinemaState.items.filter { cinema ->
            (location == null || (cinema.distance ?: 0.toDouble()) <= maxDistance)
                && cinema.systemTypes.intersect(cinemaFilter.systemTypes).isNotEmpty()
                && cinemaFilter.checkBrand(cinema.brandIndex)
        }), favourites)
    }

    fun reload() {
        viewModelScope.launch(dispatcher.io()) { BuildCinemaListJob(this@CinemaViewModel).run() }
    }

    fun publish(value: Any) {
        state.postValue(value)
    }

    /** A change of the favourite cinemas rebuilds the list, so its favourite marks follow. */
    override suspend fun process(favourites: Set<String>) {
        BuildCinemaListJob(this).run()
    }
}
