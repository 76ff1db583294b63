/*
 * Drives the cinema list screen: a TextQuery stores its text and rebuilds the list, and an
 * IdleQuery fetches the location and the cinemas in parallel and then rebuilds. refreshData works
 * from markers, the cinemas last loaded, and posts one of two lists through listState. Search
 * results are matched on English or Thai names. Otherwise it posts a sectioned list of nearby
 * cinemas and brand groups, filtered by amenity and brand and ordered by priority.
 */
package app.cinemas

import app.error.DataError

import app.buffer.SettingsStore
import androidx.lifecycle.viewModelScope
import app.error.ApiError
import app.list.model.BrandTitleListModel
import app.list.model.CinemaGroupListModel
import app.list.model.CinemaSearchListModel
import app.list.model.EmptyCinemaListModel
import app.list.model.HeaderListModel
import app.list.model.ListModel
import app.list.model.LocationDisableListModel
import app.list.model.ResultHeaderListModel
import app.model.CinemaBrandModel
import app.query.IdleQuery
import app.query.Query
import app.query.TextQuery
import app.repository.AuthRepository
import app.repository.CinemaUseCase
import app.repository.DataConfig
import app.region.CinemaAmenity
import app.state.ScreenStateLoading
import app.util.GeoUtils
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.norreren.kits.map.model.google.GLatLng
import kotlinx.coroutines.async

class CinemaListViewModel(
    val locationProvider2: CinemaUseCase,

    authRepository: AuthRepository,
    settingsStore: SettingsStore,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseMapViewModel<Query>(
    authRepository, settingsStore, dataConfig, dialogCallbacks, 
) {
    var filter = CinemaFilter()
    /**
     * An empty value selects filter mode in refreshData, and any text selects search mode.
     */
    var searchQuery  = ""

    init {
        fetchInitialData()
    }

    override suspend fun process(action: Query) {
        when (action) {
            is TextQuery -> {
                searchQuery = action.query
                refreshData()
            }

            is IdleQuery -> {
                loadLocation()
            }

            else -> Unit
        }
    }

    override suspend fun refreshData() {
        // Until markers are loaded there is nothing to show, so the call returns without posting a
        // state.
        val markers = markers ?: return

        if (searchQuery.isNotEmpty()) {
            // SEARCH MODE -> find cinemas whose localized name contains the query.
            val selectedIds = selectedIds
            val currentLatLng = currentLatLng
            val searchZip  = searchQuery.let {
                // Matches either the English or the Thai name without regard to case; a cinema
                // with no localized name never matches.
                val matchedCinemas = markers.filter {
                    val cinema = it.localizedName
                    val enName = cinema?.en
                    val thName = cinema?.th
                    (enName?.contains(searchQuery, ignoreCase = true) == true)
                            || (thName?.contains(searchQuery, ignoreCase = true) == true)
                }
                val mapped = matchedCinemas.map {
                    val id = it.id
                    val cinema = it
                    // Distance is computed only when the user's position is known and is otherwise
                    // null; the bookmark flag comes from selectedIds.
                    CinemaSearchListModel(
                        id,
                        cinema.logoUrl,
                        cinema.name,
                        cinema.region,
                        currentLatLng?.let { GeoUtils.distance(it, cinema.coordinates) },
                        id in selectedIds,
                        searchQuery,
                        cinema.address,
                        cinema.brandName,
                    )
                }
                mapped to selectedIds
            }
            
            val (searchResult, _) = searchZip
            val merged = ArrayList<ListModel>().apply {

                // The header carries the match count, so zero matches give a header with 0
                // followed by EmptyCinemaListModel.
                add(ResultHeaderListModel(searchResult.size))
                
                if (searchResult.isEmpty()) {
                    add(EmptyCinemaListModel())
                } else {
                    addAll(searchResult)
                }

                if (size > 1) sortWith(compareBy { it.priority })
            }

            listState.postValue(ScreenStateLoading(AddressSuccessResult(merged)))
        } else {

            // FILTER MODE
            val selectedIds = selectedIds
            val currentLatLng = currentLatLng
            // Cinemas whose distance is within this radius form the nearby section.
            val searchRadius = locationProvider2.queryLocation()

            val cinemaInfoList = markers.map {
                it.toCinemaInfo(currentLatLng, selectedIds.contains(it.id)).apply {
                    // Priority 2000 puts these items after the 1000 nearby header and before the
                    // 3000 all-cinemas header when they appear in the nearby section.
                    priority = 2000
                }
            }

            // FILTER BY SYSTEM TYPE & BRAND
            val filtered = cinemaInfoList.mapNotNull {
                // A cinema is kept only if it shares at least one amenity with the filter and its
                // brand index passes checkBrand.
                val intersection = (it.systemTypes as Set<CinemaAmenity>).intersect(filter.systemTypes)

                if (intersection.isEmpty()) return@mapNotNull null

                val brand3Ids = it.brandIndex
                if (filter.checkBrand(brand3Ids)) it else null
            }

            // When nothing passes the filter, the list is EmptyCinemaListModel alone, with no
            // headers.
            val merge = if (filtered.isEmpty()) {
                listOf(EmptyCinemaListModel())
            } else {
                val sections = mutableListOf<ListModel>()
                sections.add(HeaderListModel(3000, R.string.all_cinemas))

                // Without a position, the nearby header is followed by LocationDisableListModel
                // instead of cinemas.
                if (currentLatLng == null) {
                    sections.add(HeaderListModel(1000, R.string.nearby_cinemas))
                    sections.add(LocationDisableListModel())
                }

                // A null distance is excluded; with a radius of 10, a cinema at 4.2 is nearby and
                // one at 12.0 is not.
                val alls = filtered.filter { it.distance?.let {
                    val a = it
                    val b = searchRadius
                    a <= b
                } == true }
                // Nearest first; the nearby section is added only when at least one cinema
                // qualifies.
                val nearby = alls.sortedWith(compareBy { it.distance })
                if (nearby.isNotEmpty()) {
                    sections.add(HeaderListModel(1000, R.string.nearby_cinemas))
                    sections.addAll(nearby)
                }

                // Each brand title and each cinema takes the next priority after 3000.
                var order = 3000
                // Holds the previous cinema's brandName, and a title is added whenever it changes,
                // so cinemas of one brand share a title only if they are adjacent in filtered. For
                // brands A, A, B: title A gets 3001, its cinemas 3002 and 3003, title B 3004 and
                // its cinema 3005.
                var brandId: String? = ""
                for (i in filtered.indices) {
                    if (filtered[i].brandName != brandId) {
                        order++
                        sections.add(
                            BrandTitleListModel(
                                order,
                                filtered[i].brandLogoUrl,
                                filtered[i].brandName
                            )
                        )
                    }

                    order++
                    sections.add(
                        CinemaGroupListModel(
                            filtered[i].id,
                            filtered[i].cinemaName,
                            filtered[i].coordinates,
                            filtered[i].region,
                            filtered[i].distance,
                            filtered[i].isBookmarked,
                            filtered[i].brandName,
                            filtered[i].brandIndex,
                            filtered[i].address,
                            filtered[i].brandLogoUrl,
                        ).apply {
                            this.priority = order
                        }
                    )
                    brandId = filtered[i].brandName
                }

                sections.apply {
                    // The priority sort places the nearby section (1000 and 2000) before the
                    // all-cinemas header (3000) and the brand groups (3001 onward).
                    if (size > 1) sortWith(compareBy { it.priority })
                }
            }

            listState.postValue(ScreenStateLoading(AddressSuccessResult(merge)))
        }
    }

    /**
     * Posts a loading state, then starts the location and cinema fetches concurrently in
     * viewModelScope. The location is awaited first, so currentLatLng is set before refreshData
     * uses it for distances.
     */
    suspend fun loadLocation() {
        listState.postValue(ScreenStateLoading(AddressLoadingResult()))

        val locationDeferred = viewModelScope.async {
            LocationFetchJob(this@CinemaListViewModel).run()
        }

        val cinemaServiceDeferred = viewModelScope.async {
            FetchCinemasJob(this@CinemaListViewModel).run()
        }

        val await1 = locationDeferred.await()
        // A null location leaves currentLatLng null, which turns off distances and shows the
        // location-disabled row.
        currentLatLng = await1?.let {
            GLatLng(
                it.latitude,
                it.longitude,
            )
        }

        val result = cinemaServiceDeferred.await()
        // An ApiError is posted as an error result and markers keep their old value. A DataError
        // carries the cinema list, and a null list becomes empty before the rebuild.
        if (result is ApiError) {
            listState.postValue(ScreenStateLoading(result.toErrorResult()))
        } else if (result is DataError) {
            markers = (result.data as List<CinemaBrandModel>?).orEmpty()
            refreshData()
        }
    }
}
