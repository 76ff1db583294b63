package app.cinemas

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.ui.dialog.DialogCallbacks
import app.base.fragment.ListState
import app.model.CinemaBrandModel
import app.model.CinemaRecentSearchHeader
import app.model.CinemaSearchResultHeader
import app.repository.AuthRepository
import app.repository.DataConfig
import app.repository.CinemaUseCase
import com.norreren.kits.map.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.repository.CinemaRepository

class CinemaViewModel2(
    val repository: AuthRepository,
    val cinemaUseCase: CinemaUseCase,
    dataSource: DataConfig,
    dialog: DialogCallbacks,
) : BaseViewModel<Set<String>>(dataSource, dialog) {

    var currentLocation: LatLng? = null

    val cinemaListData = MutableLiveData<Any>()
    /**
     * Same object as cinemaListData, not a copy.
     */
    val cinemaList = cinemaListData

    /** current search query */
    var searchQuery = ""

    // set when the recent searches are shown
    val recentSearchVisibleData = MutableLiveData<Any>()
    val recentSearchVisible = recentSearchVisibleData

    val statusData = MutableLiveData<Any>()
    val status = statusData

    // items published for the current search
    val cinemaFilterState = MutableLiveData<Any>()
    val cinemaFilterStateView = cinemaFilterState

    val cinemaListEvent = ListState()

    val forceToCollapseEvent = ListState()

    /** Set while a search runs, then while its results are shown. */
    val searching = MutableLiveData<Boolean>()
    val showResults = MutableLiveData<Boolean>()

    // The names the cinema text-search binding (AutoCompleteSearchBinding) reads as fields: the
    // result list follows showResults, the dropdown (clear) icon follows searching and the
    // dropdown title follows the recent-search flag. Tapping the delete icon publishes on
    // cinemaListEvent (the fragment pops back), tapping the dropdown icon on forceToCollapseEvent
    // (the fragment clears the query).
    @JvmField val cinemaStateView: MutableLiveData<Boolean> = showResults
    @JvmField val loadingStateView: MutableLiveData<Boolean> = searching
    @JvmField val flagStateView: MutableLiveData<Any> = recentSearchVisibleData
    @JvmField val cinemaEvents: ListState = cinemaListEvent
    @JvmField val actionEvents: ListState = forceToCollapseEvent
    // The same states under the names the search field's text watcher uses: results shown, the
    // default (recent) list shown, and the no-result message shown.
    @JvmField val searchResultVisible: MutableLiveData<Boolean> = showResults
    @JvmField val defaultListVisible: MutableLiveData<Any> = recentSearchVisibleData
    @JvmField val noResultVisible = MutableLiveData<Boolean>()

    // cinemas searched by name
    val allCinemas = ArrayList<CinemaBrandModel>()

    /** One-shot data load triggered from ViewModel init. */
    init {
        // The two loads are separate coroutines with no order between them.
        viewModelScope.launch(Dispatchers.IO) { CinemaListLoader(this@CinemaViewModel2).load() }
        viewModelScope.launch(Dispatchers.IO) { ObserveRecentJob(this@CinemaViewModel2).run() }
    }

    suspend fun loadCinemas(): ArrayList<Any> {
        val cinemas = ArrayList<Any>()

        val filteredList = allCinemas.filter {
            // Case-insensitive substring match. An empty query matches every name.
            it.name.contains(searchQuery, true)
        }.map {
            // The favourite ids are fetched once for every matching cinema.
            it.toCinemaSummary(currentLocation, repository.getFavouriteCinemaIds().contains(it.id))
        }.toMutableList()

        if (filteredList.isNotEmpty()) {
            // sort the matching cinemas by the three sort keys
            filteredList.sortWith(compareBy(
                CinemaSortKey.SORT_KEY_FIRST,
                CinemaSortKey.SORT_KEY_SECOND,
                CinemaSortKey.SORT_KEY_THIRD))
            // add header to indicate data search result
            cinemas.add(0, CinemaSearchResultHeader(filteredList.size))
            // add the sorted results
            cinemas.addAll(filteredList)
        } else {
            // With no matches, recent searches are shown instead.
            cinemas.addAll(repository.getRecentSearches())
            if (cinemas.isNotEmpty()) {
                // Set to true only here. Setting value needs the main thread, where
                // PublishCinemaList calls this.
                recentSearchVisibleData.value = true
                // With no recent searches either, an empty list is returned with no header.
                cinemas.add(0, CinemaRecentSearchHeader())
            }
        }
        return cinemas
    }

    /** A change of the favourite cinemas publishes the list again with the new marks. */
    override suspend fun process(favourites: Set<String>) {
        withContext(Dispatchers.Main) { PublishCinemaList(this@CinemaViewModel2).publish() }
    }

    /** Fills allCinemas with the cached cinemas near the current location. */
    fun loadNearbyCinemas() {
        viewModelScope.launch(Dispatchers.IO) { NearbyCinemasJob(this@CinemaViewModel2).run() }
    }

    suspend fun addFavouriteCinema(cinemaId: String) = repository.addFavourite(cinemaId)

    suspend fun removeFavouriteCinema(cinemaId: String) = repository.removeFavourite(cinemaId)

    /** A search from a screen that files its searches under [filterKey]; the search itself is the same. */
    fun search(searchStr: String, filterKey: String?) = search(searchStr)

    fun search(searchStr: String) {
        // Returns at once. The results arrive later through cinemaFilterState.
        viewModelScope.launch(Dispatchers.IO) {
            SearchCinemasJob(
                viewModel = this@CinemaViewModel2,
                searchTerm = searchStr,
            ).run()
        }
    }
}
