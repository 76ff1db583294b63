/*
 * Drives the showtime screen for one movie: it loads the movie, the cinemas and the promotion
 * showtimes, and turns them into the sectioned list items the screen shows. Every handler except
 * the location fetch and the favourite toggle runs under one mutex, because they all read or
 * rewrite the maps and lists held in the shared ShowtimeListBuilder. Cinemas flow from
 * searchCinemas into observeUpdateCinemaList, which fills the builder's cinema map and result
 * list. fetchPromotionShowtime then attaches grouped showtimes to each cinema, and
 * observeShowTimeList reads both to build the final list. Every result leaves through
 * setViewState, which hands each state to the base class's requestAuthCheck.
 */
package app.rendabex.flow

import app.region.BrandIndexRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.cinemas.model.CinemaFilter
import com.dalnovex.majorcineplex.ui.seatmap.model.ShowTimeModel
import com.norreren.kits.map.model.google.GLatLng
import app.base.fragment.BaseViewModel
import app.showtimes.ErrorState as CinemaListState
import app.showtimes.DismissEvent
import app.showtimes.RefreshState as FavouriteState
import app.showtimes.ItemLongPressEvent
import app.showtimes.ItemTapEvent
import app.showtimes.LoadingState as LocationState
import app.showtimes.SuccessState as MovieDetailState
import app.showtimes.PromotionSelectedEvent
import app.showtimes.RetryEvent
import app.showtimes.SearchQueryEvent
import app.showtimes.ShowtimeEvent
import app.showtimes.ShowtimeListBuilder
import app.showtimes.EmptyState as ShowtimeListState
import app.showtimes.ShowtimeViewState
import app.showtimes.TextInputEvent
import app.showtimes.ToggleEvent
import app.ui.dialog.DialogCallbacks
import app.branch.LocationProvider
import app.common.DateFormats
import app.model.CinemaBrandModel
import app.model.CinemaShowTimeModel
import app.model.TheatreShowTimeModel
import app.region.CinemaAmenity
import app.model.FavouriteMovieModel
import app.model.MovieDetailsModel
import app.cinema.list.CinemaListModel
import app.cinema.list.EmptyCinemaListModel
import app.cinema.list.HeaderListModel
import app.cinema.list.ListModel
import app.cinema.list.Section
import app.cinema.list.ShowTimeListModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.repository.DataConfig
import app.repository.CinemaSource
import app.repository.CinemaUseCase
import app.repository.MovieRepository
import app.error.ApiError
import app.error.DataError
import app.util.GeoUtils
import result.AddressLoadingResult as UiLoading
import result.AddressSuccessResult as UiSuccess
import java.time.ZoneId
import java.util.Calendar
import showtime.ShowtimeLoadState

/**
 * A ViewModel, since it uses viewModelScope. The repositories supply the data, while the list
 * builder holds the cinema and showtime collections that all locked handlers share and mutate in
 * place.
 */
class ShowtimeViewModel(
    val movieRepository: MovieRepository,
    val cinemaRepository: CinemaSource,
    val cinemaListState: ShowtimeListBuilder,
    val distanceCalculator: CinemaUseCase,
    val locationSource: LocationProvider,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<ShowtimeEvent>(dataConfig, dialogCallbacks) {

    /**
     * Must be set from outside before any ToggleEvent arrives, because fetchShowtimes reads it,
     * and reading a lateinit before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var movieId: String
    /**
     * Only retrieveMovieDetail assigns it, and only when the loaded data is non-null; movieDetail
     * checks isInitialized so callers get null instead of an exception before then.
     */
    lateinit var movieDetailModel: MovieDetailsModel

    /**
     * When non-null it switches observeShowTimeList to the single-cinema deep link layout, and
     * searchCinemas passes it on so only the cinema whose id equals it is kept.
     */
    var deepLinkId: String? = null
    var selectedId: Long? = null
    var nearbyEnabled: Boolean = false
    /**
     * Written by retrieveLocation and set back to null when no fix is returned. While null, every
     * new cinema's distance is null and no non-favourite cinema can land in the recommended
     * section.
     */
    var location: GLatLng? = null

    /**
     * Read by observeShowTimeList to keep only cinemas whose system types overlap its set and
     * whose brand bit it accepts.
     */
    var cinemaFilter: CinemaFilter = CinemaFilter()
    /**
     * When non-empty, observeShowTimeList shows one flat search result section instead of the
     * favourite, nearby and recommended sections.
     */
    var searchKey: String = ""

    val viewState by lazy { MutableLiveData<ShowtimeViewState>() }

    /** The events the showtime screen sends (handed to [process] as BaseViewModel's actions). */
    val uiState: MutableLiveData<ShowtimeEvent> get() = actions

    /** The same actions for the observers that dispatch events (FragmentEventHandler's showtime branch). */
    val events: MutableLiveData<ShowtimeEvent> get() = actions

    /** The same actions under the name ShowTimeResultCallback posts RetryEvent to after a location grant. */
    @JvmField
    val analytics: MutableLiveData<ShowtimeEvent> = actions

    /** Whether the filters have loaded and the cinemas are ready. */
    val loadState = ShowtimeLoadState()

    /** Serializes every use of the shared cinema list builder's maps and lists. */
    private val builderLock = Mutex()

    /** The query the cinema filter applies: the search text typed on the screen. */
    fun getFilterQuery(): String = searchKey

    /** The cinema the screen was opened for (a deep link's); its search runs after the movie loads. */
    var cinemaId: String?
        get() = deepLinkId
        set(value) { deepLinkId = value }

    /** The day (epoch millis) whose showtimes are shown; null until the calendar has a date. */
    @JvmField
    var selectedDate: Long? = null

    /** Whether the date row may reload the showtimes: visible once the movie has loaded. */
    val toggleState = MutableStateFlow(ShowtimeToggleState())

    /** Whether a cinema filter is applied (the filter differs from the default one). */
    val isFiltering: Boolean get() = cinemaFilter.isChanged()

    /** The movie once loaded, else null. */
    val movieDetail: MovieDetailsModel? get() = if (::movieDetailModel.isInitialized) movieDetailModel else null

    /** The loaded movie; throws before it has loaded. */
    fun requireMovieDetail(): MovieDetailsModel = movieDetailModel

    /**
     * Starts the first location fetch on the IO dispatcher as soon as the view model exists. It is
     * not locked, since retrieveLocation never touches the builder.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            retrieveLocation()
        }
    }

    override suspend fun process(event: ShowtimeEvent) {
        // The location fetch (which may wait for a fix) and the favourite toggle do not touch the
        // builder, so they run outside the lock and do not hold up the list.
        if (event is RetryEvent || event is ToggleEvent) return handle(event)
        // Mutex is not reentrant, so nothing reached from handle may call builderLock.withLock
        // directly, or the coroutine would suspend on its own lock forever; see
        // retrieveMovieDetail.
        builderLock.withLock { handle(event) }
    }

    /**
     * Maps each event type to its handler. DismissEvent and ItemTapEvent only rebuild the list
     * from what the builder already holds, without a new request.
     */
    private suspend fun handle(event: ShowtimeEvent) {
        when (event) {
            is DismissEvent -> {
                observeShowTimeList()
            }
            is PromotionSelectedEvent -> {
                fetchPromotionShowtime(event)
            }
            is SearchQueryEvent -> {
                searchCinemas(event.query)
            }
            is TextInputEvent -> {
                retrieveMovieDetail(event)
            }
            is ToggleEvent -> {
                fetchShowtimes(event)
            }
            is ItemLongPressEvent -> {
                val showTimeModel = event.cinema
                // The long-pressed cinema's bookmark flag decides the direction: a bookmarked
                // cinema is deleted from the repository's recent searches and any other is added,
                // keyed by its cinema id.
                if (showTimeModel.isBookmarked) {
                    cinemaRepository.deleteRecentSearch(showTimeModel.cinemaId)
                } else {
                    cinemaRepository.addRecentSearch(showTimeModel.cinemaId)
                }
            }
            is ItemTapEvent -> {
                val cinemaListModel = event.cinema
                // Toggles the cinema's id in the builder's expanded set, then rebuilds so the list
                // reflects the new state.
                if (cinemaListModel.expanded) {
                    cinemaListState.expandedCinemaIds.remove(cinemaListModel.cinemaId)
                } else {
                    cinemaListState.expandedCinemaIds.add(cinemaListModel.cinemaId)
                }
                observeShowTimeList()
            }
            is RetryEvent -> {
                retrieveLocation()
            }
        }
    }

    /**
     * Prefers the repository's cached cinemas and asks for the favourite cinemas only when that
     * cache is empty. A DataError whose data is null is treated as an empty list, not an error.
     * The text is matched against cinema ids, not names: a null text keeps every cinema.
     */
    suspend fun searchCinemas(cinemaSearchText: String?) {
        val cachedCinemas = cinemaRepository.getCachedCinemas()
        if (cachedCinemas.isNotEmpty()) {
            observeUpdateCinemaList(cinemaSearchText, cachedCinemas)
            return
        }
        when (val result = cinemaRepository.getFavouriteCinemas()) {
            is DataError -> {
                val cinemas = (result.data as List<CinemaBrandModel>?) ?: emptyList()
                observeUpdateCinemaList(cinemaSearchText, cinemas)
            }
            is ApiError -> setViewState(CinemaListState(result.toErrorResult()))
        }
    }

    /**
     * Toggles the movie's favourite status: a checked event removes the movie and an unchecked one
     * adds it, both keyed by movieId with an empty second field. A loading state goes out first,
     * and only a failure publishes another state from here.
     */
    suspend fun fetchShowtimes(event: ToggleEvent) {
        setViewState(FavouriteState(UiLoading()))
        if (event.checked) {
            val result = movieRepository.removeFavouriteMovie(FavouriteMovieModel(movieId, ""))
            if (result is ApiError) {
                setViewState(FavouriteState(result.toErrorResult()))
            }
        } else {
            val result = movieRepository.addFavouriteMovie(FavouriteMovieModel(movieId, ""))
            if (result is ApiError) {
                setViewState(FavouriteState(result.toErrorResult()))
            }
        }
    }

    /**
     * Publishes loading, waits for the provider's location, then publishes success whether or not
     * a location came back. A null result overwrites any earlier location with null.
     */
    suspend fun retrieveLocation() {
        setViewState(LocationState(UiLoading()))
        location = locationSource.fetchLocation()?.run {
            GLatLng(latitude, longitude)
        }
        setViewState(LocationState(UiSuccess()))
    }

    /**
     * Loads the movie using the event's text as its id. A DataError with null data publishes
     * nothing and leaves movieDetailModel as it was.
     */
    suspend fun retrieveMovieDetail(event: TextInputEvent) {
        when (val result = movieRepository.getMovieDetail(event.text)) {
            is DataError -> {
                val movie = result.data as MovieDetailsModel?
                if (movie != null) {
                    movieDetailModel = movie
                    setViewState(MovieDetailState(UiSuccess(movieDetailModel)))
                }
            }
            is ApiError -> setViewState(MovieDetailState(result.toErrorResult()))
        }
        // Launched as a separate coroutine rather than called here, because this method already
        // runs inside builderLock and calling withLock again would never resume. The new coroutine
        // waits until the current event releases the lock. It runs whatever the movie result was,
        // an ApiError included.
        viewModelScope.launch(Dispatchers.IO) {
            builderLock.withLock { searchCinemas(deepLinkId) }
        }
    }

    /**
     * Replaces the builder's showtime map with the promotion showtimes for the event's id, date
     * and name, then rebuilds the list. An ApiError publishes an error state and leaves the
     * builder untouched.
     */
    suspend fun fetchPromotionShowtime(event: PromotionSelectedEvent) {
        when (val result = movieRepository.getPromotionShowtimes(event.id, event.date, event.name)) {
            is DataError -> {
                var cinemaShowTimes = result.data as List<CinemaShowTimeModel>?
                val promotionModel = event.promotion
                val showtimesByCinema = cinemaListState.showtimesByCinema
                // The map is cleared and every cinema's hasShowTime is reset before the new data
                // is applied, so a cinema missing from the response drops out of the default
                // sections and keeps no stale rows.
                showtimesByCinema.clear()
                cinemaListState.results?.forEach { it.hasShowTime = false }

                // Keep only the cinemas and showtimes the promotion is valid for
                if (promotionModel != null) {
                    val allCinemas = cinemaShowTimes ?: emptyList()
                    // A missing bound falls back to the current moment. With validUntil missing,
                    // for example, every showtime later than now fails the range check.
                    val validSince = promotionModel.validSince ?: Calendar.getInstance().time
                    val validUntil = promotionModel.validUntil ?: Calendar.getInstance().time
                    val days = promotionModel.days
                    // An empty cinema list on the promotion means every cinema qualifies.
                    val promotionCinemaIds = promotionModel.cinemas.map { it.id }
                    cinemaShowTimes = allCinemas
                        .filter { promotionCinemaIds.isEmpty() || promotionCinemaIds.contains(it.id) }
                        .map { cinema ->
                            val theatreShowTimes = (cinema.theatreShowTimes as List<TheatreShowTimeModel>).filter { theatreShowTime ->
                                val date = theatreShowTime.time ?: Calendar.getInstance().time
                                // The bounds and each showtime all pass the same UTC zone, so the
                                // range and the day-of-week checks use one zone.
                                val zoneId = ZoneId.of("UTC")
                                val time = DateFormats.toLocalDateTime(date, zoneId)
                                val contains = days.contains(time.dayOfWeek)
                                // A showtime is kept when it lies between validSince and
                                // validUntil inclusive and either the promotion lists no days or
                                // its day of week is one of them. A showtime with no time is
                                // judged as if it were now.
                                time >= DateFormats.toLocalDateTime(validSince, zoneId) &&
                                    time <= DateFormats.toLocalDateTime(validUntil, zoneId) && days.isEmpty() ||
                                    time >= DateFormats.toLocalDateTime(validSince, zoneId) &&
                                    time <= DateFormats.toLocalDateTime(validUntil, zoneId) && contains
                            }
                            // The cinema is rebuilt with only its kept showtimes; the filter after
                            // the map then drops cinemas left with none.
                            CinemaShowTimeModel(cinema.id, cinema.name, cinema.logoUrl, cinema.coordinates, theatreShowTimes, cinema.isMaintenance, cinema.websiteUrl)
                        }
                        .filter { it.theatreShowTimes.isNotEmpty() }
                }

                // Groups each cinema's showtimes into one row per theatre, audio language,
                // subtitle language and system type. The LinkedHashMap keeps the rows in the order
                // their first showtime appeared.
                cinemaShowTimes?.forEach { cinema ->
                    val showTimeListModelMap = LinkedHashMap<String, ShowTimeListModel>()
                    val cinemasById = cinemaListState.cinemasById
                    val cinemaListModel = cinemasById[cinema.id]
                    val theatreShowTimes = cinema.theatreShowTimes as List<TheatreShowTimeModel>
                    // hasShowTime is set only on cinemas already in the builder's map, which
                    // observeUpdateCinemaList fills. The default sections show only cinemas with
                    // this flag.
                    if (cinemaListModel != null) {
                        cinemaListModel.hasShowTime = theatreShowTimes.isNotEmpty()
                    }
                    for (theatreShowTime in theatreShowTimes) {
                        // Theatre Hall 2, audio TH, subtitle EN and system 4DX give the key Hall
                        // 2-TH-EN-4DX. A null part is written as the text null by the string
                        // template.
                        val key =
                            "${theatreShowTime.theaterName}-${theatreShowTime.audioLanguage}-${theatreShowTime.subtitleLanguage}-${theatreShowTime.systemType}"
                        if (showTimeListModelMap[key] == null) {
                            // The maintenance flag and website come from the cinema in the
                            // builder's map, not from the showtime response. A cinema not in the
                            // map gets false and an empty link.
                            val disable = cinemasById[cinema.id]?.isMaintenance ?: false
                            val appLink = cinemasById[cinema.id]?.websiteUrl ?: ""
                            showTimeListModelMap[key] = ShowTimeListModel(
                                3,
                                0,
                                cinema.id,
                                cinema.name,
                                cinema.logoUrl,
                                ArrayList<ShowTimeModel>(),
                                theatreShowTime.theaterName,
                                theatreShowTime.audioLanguage,
                                theatreShowTime.subtitleLanguage,
                                theatreShowTime.systemType,
                                "",
                                theatreShowTime.salesOpenDate,
                                Section.NONE,
                                disable,
                                appLink
                            )
                        }
                        val showTimeListModel = showTimeListModelMap[key]
                        if (showTimeListModel != null) {
                            // A showtime without a time still creates its row through the key but
                            // adds no entry, so a row can end up with an empty times list.
                            val time = theatreShowTime.time
                            if (time != null) {
                                val disable = cinemasById[cinema.id]?.isMaintenance ?: false
                                val appLink = cinemasById[cinema.id]?.websiteUrl ?: ""
                                showTimeListModel.times.add(
                                    ShowTimeModel(
                                        showId = theatreShowTime.id,
                                        date = time,
                                        salesOpenDate = theatreShowTime.salesOpenDate,
                                        audioSubtitle = theatreShowTime.audioLanguage,
                                        videoSubtitle = theatreShowTime.subtitleLanguage,
                                        eventModel = theatreShowTime.eventModel,
                                        isMaintenance = disable,
                                        websiteUrl = appLink
                                    )
                                )
                            }
                        }
                    }

                    for ((_, value) in showTimeListModelMap) {
                        // The cinema's list in the builder's map is created on its first row, and
                        // each row's times are sorted by date before the row is appended.
                        if (showtimesByCinema[cinema.id] == null) {
                            showtimesByCinema[cinema.id] = ArrayList()
                        }
                        val times = value.times as MutableList<ShowTimeModel>
                        if (times.size > 1) {
                            times.sortWith(compareBy { it.date })
                        }
                        showtimesByCinema[cinema.id]?.add(value)
                    }
                }
                observeShowTimeList()
            }
            is ApiError -> setViewState(ShowtimeListState(result.toErrorResult()))
        }
    }

    /**
     * Rebuilds the builder's cinema entries from the given cinemas and publishes their names. Each
     * entry gets view type 2 and id 0, starts with expanded and hasShowTime false, and carries a
     * distance only when a location is known. Its brand mask is one bit, e.g. brand index 3 gives
     * 1L shl 3 = 8, the value checkBrand later receives.
     */
    suspend fun observeUpdateCinemaList(
        cinemaSearchText: String?,
        modelList: List<CinemaBrandModel>
    ) {
        val currentLocation = location
        val cinemaModels = modelList.filter { cinemaSearchText == null || it.id == cinemaSearchText }
        val favouriteCinemaIds = cinemaRepository.getFavouriteCinemaSet()

        val cinemas = ArrayList<CinemaListModel>()
        for (cinemaModel in cinemaModels) {
            val cinemaListModel = CinemaListModel(
                2,
                0,
                cinemaModel.id,
                cinemaModel.name,
                cinemaModel.logoUrl,
                cinemaModel.coordinates,
                cinemaModel.region,
                currentLocation?.let { GeoUtils.distance(it, cinemaModel.coordinates) },
                favouriteCinemaIds.contains(cinemaModel.id),
                1L shl BrandIndexRegistry.getBrandIndex(cinemaModel.brandId),
                cinemaModel.systemTypes,
                false,
                false,
                Section.NONE,
                cinemaModel.isMaintenance,
                cinemaModel.websiteUrl
            )
            // Entries are written by cinema id and the map is never cleared here, so ids from
            // earlier calls stay in it and a repeated id overwrites the earlier entry.
            cinemaListState.cinemasById[cinemaListModel.cinemaId] = cinemaListModel
            cinemas.add(cinemaListModel)
        }
        // Replacing the results, which the extension setter copies into a new ArrayList, drops
        // hasShowTime flags from an earlier promotion load. The showtimes must therefore arrive
        // after the cinemas for the default sections to show anything.
        cinemaListState.results = cinemas

        val cinemaNames = cinemaListState.results?.map { it.cinemaName }
        setViewState(CinemaListState(UiSuccess(cinemaNames)))
    }

    /**
     * Builds the whole list from the builder's state in one of three modes, checked in order:
     * non-empty search text, then a deep link id, then the default sections. Each cinema row is a
     * copy whose new id is also its sort priority, and addShowtimes appends that cinema's showtime
     * rows after it.
     */
    suspend fun observeShowTimeList() {
        val currentLocation = location
        val searchText = searchKey
        val filter = cinemaFilter
        val favouriteCinemaIds = cinemaRepository.getFavouriteCinemaSet()
        val nearbyDistance = distanceCalculator.getNearbyRadius()
        val hasDeepLink = deepLinkId != null

        val items = ArrayList<ListModel>()
        if (searchText.isNotEmpty()) {
            // Names are matched case-insensitively and ordered by distance, then name, then cinema
            // id. compareBy puts null distances first.
            val searchResults = cinemaListState.results
                ?.filter { it.cinemaName.contains(searchText, ignoreCase = true) }
                ?.sortedWith(compareBy({ it.distance }, { it.cinemaName }, { it.cinemaId }))
            if (!searchResults.isNullOrEmpty()) {
                items.add(
                    HeaderListModel(
                        0,
                        R.string.cinema_text_search_result_header,
                        searchResults.size, 1
                    )
                )
                var index = 0
                for (cinema in searchResults) {
                    index++
                    val isBookmarked = favouriteCinemaIds.contains(cinema.cinemaId)
                    val section = Section.SEARCH_SECTION
                    // Search rows get ids 100, 200, 300 and so on, in the order they were sorted.
                    val item = cinema.copy(id = index * 100, isBookmarked = isBookmarked, section = section)
                    items.add(item)
                    cinemaListState.addShowtimes(item, items, section)
                }
            }
        } else if (hasDeepLink) {
            // A deep link shows only the first cinema
            val cinema = cinemaListState.results?.firstOrNull()
            if (cinema != null) {
                // The first result is used, which after searchCinemas(deepLinkId) is the cinema
                // with the matching id if it was found. The fixed id 200100 is used and no header
                // is added in this mode.
                val item = cinema.copy(id = 200100, isBookmarked = favouriteCinemaIds.contains(cinema.cinemaId))
                items.add(item)
                cinemaListState.addShowtimes(item, items, Section.DEEPLINK_SECTION)
            }
        } else {
            // Keeps cinemas that have showtimes, share at least one system type with the filter
            // and carry a brand bit the filter accepts, then orders them nearest first.
            val availableCinemas = cinemaListState.results?.filter {
                it.hasShowTime &&
                    (it.systemTypes as Set<CinemaAmenity>).intersect(filter.systemTypes).isNotEmpty() &&
                    filter.checkBrand(it.brandIndex)
            }
            val sortedCinemas = availableCinemas?.sortedWith(compareBy { it.distance })
            if (!sortedCinemas.isNullOrEmpty()) {
                var favouriteCount = 0
                var recommendedCount = 0
                var nearbyCount = 0
                // Each cinema goes to exactly one section. Favourites go first regardless of
                // distance; other cinemas are recommended when a location is known and they are
                // beyond the nearby radius, and nearby otherwise. Ids are base plus count times
                // 100, e.g. the second favourite is 100200. Headers use the bare bases 100000,
                // 200000 and 300000, so the final sort orders favourites, nearby, then
                // recommended.
                for (cinema in sortedCinemas) {
                    if (favouriteCinemaIds.contains(cinema.cinemaId)) {
                        if (favouriteCount == 0) {
                            items.add(
                                HeaderListModel(
                                    100000,
                                    R.string.movie_show_time_text_favourite_cinemas, 0, 9
                                )
                            )
                        }
                        favouriteCount++
                        val section = Section.FAVOURITE_SECTION
                        val item = cinema.copy(
                            id = favouriteCount * 100 + 100000,
                            isBookmarked = true,
                            section = section
                        )
                        items.add(item)
                        cinemaListState.addShowtimes(item, items, section)
                    } else {
                        // With a known location, cinemas beyond the nearby radius are recommended
                        if (currentLocation != null && !((cinema.distance ?: 0.0) <= nearbyDistance)) {
                            if (recommendedCount == 0) {
                                items.add(
                                    HeaderListModel(
                                        300000,
                                        R.string.movie_show_time_text_recommended, 0, 9
                                    )
                                )
                            }
                            recommendedCount++
                            val section = Section.RECOMMENDED_SECTION
                            val item = cinema.copy(
                                id = recommendedCount * 100 + 300000,
                                isBookmarked = false,
                                section = section
                            )
                            items.add(item)
                            cinemaListState.addShowtimes(item, items, section)
                            continue
                        }
                        if (nearbyCount == 0) {
                            items.add(
                                HeaderListModel(
                                    200000,
                                    R.string.browsing_cinema_nearby, 0, 9
                                )
                            )
                        }
                        nearbyCount++
                        val section = Section.NEARBY_SECTION
                        val item = cinema.copy(
                            id = nearbyCount * 100 + 200000,
                            isBookmarked = false,
                            section = section
                        )
                        items.add(item)
                        cinemaListState.addShowtimes(item, items, section)
                    }
                }
            }
        }

        // This empty-result item is added in every mode, so the screen always receives at least
        // one item.
        if (items.isEmpty()) {
            items.add(EmptyCinemaListModel(R.string.showtime_no_search_result_message))
        }
        if (items.size > 1) {
            // sortWith is a stable sort, so items of equal priority keep the order they were added
            // in.
            items.sortWith(compareBy { it.priority })
        }
        setViewState(ShowtimeListState(UiSuccess(items)))
    }

    /** The filter screen hands its filter back here; the list is rebuilt with it. */
    fun updateFilter(filter: CinemaFilter) {
        // The rebuild runs on the IO dispatcher under builderLock, so it waits for any event being
        // handled at that moment.
        cinemaFilter = filter
        viewModelScope.launch(Dispatchers.IO) { builderLock.withLock { observeShowTimeList() } }
    }

    /** States go out through the base class's unauthorized check, as in the other screens' view models. */
    private suspend fun setViewState(state: ShowtimeViewState) = requestAuthCheck(state)

    /** Publishes [state] as setViewState does; for the Java flow collectors. */
    suspend fun publishViewState(state: ShowtimeViewState) = setViewState(state)
}

// ShowtimeListBuilder keeps raw Java collections; these read them with the types this view model stores.
@Suppress("UNCHECKED_CAST")
private var ShowtimeListBuilder.results: List<CinemaListModel>?
    get() = listItems as List<CinemaListModel>?
    set(value) { listItems = value?.let { ArrayList(it) } }

/**
 * Returns the builder's own map, so writes through it change state shared by every locked handler.
 */
@Suppress("UNCHECKED_CAST")
private val ShowtimeListBuilder.cinemasById get() = itemMap as LinkedHashMap<String, CinemaListModel>

/**
 * Holds the showtime rows per cinema id, as fetchPromotionShowtime fills them.
 */
@Suppress("UNCHECKED_CAST")
private val ShowtimeListBuilder.showtimesByCinema get() = showTimesByCinema as LinkedHashMap<String, ArrayList<ShowTimeListModel>>

/**
 * Appends through the builder's appendShowTimes, passing the list being built and the row's
 * section.
 */
private fun ShowtimeListBuilder.addShowtimes(item: CinemaListModel, items: ArrayList<ListModel>, section: Section) =
    appendShowTimes(item, items, section)

/** CinemaListModel is Java and has no copy: the same cinema under a new list id (its priority), bookmark and section. */
private fun CinemaListModel.copy(id: Int, isBookmarked: Boolean, section: Section = this.section) = CinemaListModel(
    viewType, id, cinemaId, cinemaName, logoUrl, coordinates, region, distance, isBookmarked,
    brandIndex, systemTypes, expanded, hasShowTime, section, isMaintenance, websiteUrl
)
