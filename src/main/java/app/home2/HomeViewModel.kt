package app.home2

import app.error.DataError

import app.error.ApiError

import androidx.lifecycle.viewModelScope
import app.home.sections.AdsState
import result.AddressSuccessResult as UiEvent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfig
import app.ui.dialog.DialogCallbacks as DispatcherProvider
import app.core.TimeProvider
import app.error.ApiResult
import app.event.EventBus
import app.home.sections.HomeEvent
import app.home.sections.HomeItemBuilder
import app.home.sections.HomeState
import app.list.LoginRegisterListModel
import app.list.MPassListModel
import app.list.MovieGroupModel
import app.list.TicketUpdateModel
import app.list.TicketsCounts
import user.UserType
import app.model.AppAdsItem
import app.model.MovieModel
import movie.MovieStatus
import app.repository.AdsService
import app.repository.CinemaRepository
import app.repository.CinemaUseCase
import app.repository.MovieRepository
import app.buffer.ProfileRepository
import app.repository.TicketRepository
import app.repository.DataConfig as UserRepository
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import app.home.sections.DismissState
import app.home.sections.ErrorState
import app.home.sections.ListState
import app.home.sections.RefreshState
import app.home.sections.ToggleState
import app.home.sections.UserInfoState
import app.home.sections.UserTypeState
import app.list.ListModel
import app.home.sections.BackEvent
import app.home.sections.ItemsEvent
import app.home.sections.PauseEvent
import app.home.sections.PullEvent
import app.home.sections.ResumeEvent
import app.home.sections.RetryEvent
import app.home.sections.ScrollEvent
import app.home.sections.StopEvent
import app.home.sections.SwipeEvent
import app.home.sections.TapEvent
import coroutines.CancellableTask
import homeevents.ViewCreatedEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.base.fragment.BaseStateFragment

class HomeViewModel(
    private val ticketRepository: UserRepository,
    private val itemBuilder: HomeItemBuilder,
    private val eventBus: EventBus,
    private val timeProvider: TimeProvider,
    private val scheduler: TicketRepository,
    private val adRepository: AdsService,
    private val cinemaUseCase: CinemaUseCase,
    movieRepository: MovieRepository,
    cinemaRepository: CinemaRepository,
    profileRepository: ProfileRepository,
    dispatchers: DispatcherProvider,
) : HomeBaseViewModel<HomeEvent, HomeState>(
    movieRepository,
    cinemaRepository,
    profileRepository,
    dispatchers,
) {

    var userInfo: UserInfoModel? = null
    var loadingEnabled: Boolean = true
    var refreshEnabled: Boolean = true

    // Number of requests currently running through trackRequest()
    private val activeRequests by lazy {
        AtomicInteger(0)
    }

    // Added to the last sync time to get the next ticket refresh time
    private val timeoutMillis = 30000L
    @JvmField var selectedIndex: Int = -1
    var movieList: List<MovieModel> = emptyList()

    /**
     * Returns null when list is null or there is no active ticket, and Unit once TicketUpdated is
     * emitted. The list's contents are never read.
     */
    suspend fun onTicketsLoaded(list: List<*>?): Unit? {
        if (list == null) {
            return null
        }
        val ticketsCounts = loadTickets()
        // loadTickets has already run here, so items may have been changed even when this returns
        // null.
        val activeTicket = scheduler.getNextPaidTicket(timeProvider.currentTimeMillis())
            ?: return null
        itemBuilder.updateTicketItem(activeTicket, ticketsCounts)
        // For example, a ticket buffer time of 1,000,000 ms gives a refresh time of 1,030,000 ms.
        val refreshTime = scheduler.local.getTicketBufferTime() + timeoutMillis
        setState(DismissState(UiEvent(TicketUpdateModel(activeTicket, refreshTime))))
        return Unit
    }

    // What the home screen (HomeFragment and its handlers in app.home) reads and sends.

    /** The sections the screen rebuilds on each refresh. */
    @JvmField val uiState: HomeItemBuilder = itemBuilder

    /** The screen's requests; each is handled by [process]. */
    @JvmField val events = HomeEventSender(this)

    /** The states the screen renders (the view model's navigation states). */
    @JvmField val listState: app.base.fragment.ListState = navigation

    /** A refresh running for the screen, cancelled when it pauses; none is kept yet. */
    @JvmField var refreshJob: CancellableTask? = null

    /** True until the sections have been handed to the screen (as loadingEnabled). */
    @JvmField var lastRequestSuccessful: Boolean? = true

    /** Whether the screen should still ask for the location. */
    var shouldRequestLocation: Boolean = true

    val dispatcherProvider: DispatcherProvider
        get() = dispatchers

    /** The screen's requests run one at a time, so that the sections are built in one order. */
    private val homeRequests = Mutex()

    /** Whether the app's event bus is observed already (once for the view model). */
    private var observingEvents = false

    /** The requests whose load failed, kept to be sent again. */
    fun getRequestIds(): MutableList<HomeEvent> = retryEvents

    /**
     * The home screen's requests: refreshHome sends Pull to Stop and then Items, onViewCreated a
     * ViewCreatedEvent, the next ticket's countdown a RetryEvent.
     */
    private suspend fun processHomeEvent(event: HomeEvent): Boolean {
        if (event is ViewCreatedEvent) {
            if (!observingEvents) {
                observingEvents = true
                observeEvents()
            }
            return true
        }
        homeRequests.withLock {
            when (event) {
                is PullEvent -> loadUserType()
                is BackEvent -> trackRequest { loadUserInfo() }
                is ScrollEvent -> loadNowShowingSection()
                is TapEvent -> loadMemberData()
                is PauseEvent -> loadAds()
                is ResumeEvent -> trackRequest { requestUserInfo() }
                is SwipeEvent -> loadNotificationState()
                is StopEvent, is RetryEvent -> refreshTickets()
                is ItemsEvent -> showSections()
                else -> return false
            }
        }
        return true
    }

    /**
     * The now-showing movies from the backend (the cache when offline): the movie section is
     * rebuilt from them and the sections go to the screen.
     */
    suspend fun loadNowShowingSection() {
        loadNowShowing()
        movieList = movieRepository.getMovies()
        trackRequest { loadMovies(movieList.filter { it.status == MovieStatus.NOW_SHOWING }) }
        showSections()
    }

    /** Hands the sections built so far to the screen. */
    suspend fun showSections() {
        setState(ListState(itemBuilder.distinctItems()))
        lastRequestSuccessful = false
    }

    /** Loads the cinema list, which the cinema screens order by distance. */
    suspend fun loadNearbyCinemas(force: Boolean) {
        trackRequest { cinemaRepository.getCinemas() }
    }

    override suspend fun process(event: HomeEvent) {
        if (processHomeEvent(event)) {
            return
        }
        when (event) {
            is HomeEvent.FetchMemberData -> loadMemberData()
            is HomeEvent.LoadMovies -> loadNowShowing()
            is HomeEvent.RefreshMovies -> trackRequest { loadMovies(movieList) }
            is HomeEvent.LoadMPass -> trackRequest { requestUserInfo() }
            is HomeEvent.LoadUserType -> loadUserType()
            is HomeEvent.LoadUserInfo -> loadUserInfo()
            is HomeEvent.LoadAds -> loadAds()
            is HomeEvent.ObserveEvents -> observeEvents()
            is HomeEvent.RefreshTickets -> refreshTickets()
            is HomeEvent.LoadNotificationState -> loadNotificationState()
            is HomeEvent.ReloadUserInfo -> trackRequest { loadUserInfo() }
            else -> Unit
        }
    }

    override fun onActive() {
        viewModelScope.launch { loadUserType() }
    }

    suspend fun requestUserInfo() {
        val userType = profileRepository.getUserType()
        if (userType == UserType.GUEST) {
            return
        }

        if (cinemaUseCase.hasMPass()) {
            itemBuilder.items.add(MPassListModel().apply { viewTypeId = 6 })
        }
    }

    // Counts the block as an active request while it runs
    suspend fun trackRequest(block: suspend () -> Unit) {
        activeRequests.incrementAndGet()
        block()
        activeRequests.decrementAndGet()
    }

    suspend fun loadNowShowing() {
        val moviesDeferred = viewModelScope.async { movieRepository.getMovies() }
        // Awaiting right away means getMovies finishes before getNowShowing starts.
        movieList = moviesDeferred.await()

        when (val result = movieRepository.getNowShowing()) {
            is DataError -> {
                val movies = result.data as List<MovieModel>?
                // A success with null data emits nothing.
                if (movies != null) {
                    setState(RefreshState(UiEvent(movies.map { it.toMovie() })))
                }
            }

            is ApiError -> {
                // Queues LoadMovies so that the failed load can be replayed.
                retryEvents.add(HomeEvent.LoadMovies.INSTANCE)
                setState(RefreshState(result.toErrorResult()))
            }
        }
    }

    suspend fun loadMemberData() {
        if (profileRepository.getUserType() != UserType.GUEST) {
            trackRequest { refreshTickets() }
        }
    }

    suspend fun loadUserInfo() {
        userInfo = profileRepository.getUserInfo()
        setState(UserInfoState(userInfo))
    }

    suspend fun loadUserType() {
        val userType = profileRepository.getUserType()
        if (userType == UserType.GUEST) {
            itemBuilder.items.add(LoginRegisterListModel().apply { viewTypeId = 5 })
            // For guests requestUserInfo returns at once, so the MPass item can only come from
            // M_FREE_ONLINE users here. UserTypeLoaded is emitted for every user type.
            requestUserInfo()
        } else if (userType == UserType.M_FREE_ONLINE) {
            requestUserInfo()
        }
        setState(UserTypeState(userType))
    }

    suspend fun loadTickets(): TicketsCounts {
        val tickets = scheduler.local.getAllTickets()

        // Count tickets by status
        val paidTickets = tickets.count { it.status == "PAID" }
        val draftTickets = tickets.count { it.status == "DRAFT" }
        val partiallyCancelledTickets =
            tickets.count { it.status == "PARTIALLY_CANCELLED" }
        val cancelledTickets = tickets.count { it.status == "CANCELLED" }

        // Any draft ticket schedules a refresh before the counts are built.
        if (draftTickets > 0) {
            restartJob()
        }

        // Count status groups into immutable model
        val ticketsCounts = TicketsCounts(
            paidTickets,
            draftTickets,
            partiallyCancelledTickets,
            cancelledTickets,
        )

        // Adapt the view depending on the ticket counts
        when {
            // Any paid ticket leaves the items untouched. Cancelled tickets never decide a branch.
            paidTickets == 0 &&
                    (draftTickets > 0 || partiallyCancelledTickets > 0) -> {
                itemBuilder.updateTicketItem(null, ticketsCounts)
            }

            paidTickets == 0 &&
                    draftTickets == 0 &&
                    partiallyCancelledTickets == 0 -> {
                // No relevant tickets at all — strip the ticket item
                val ticketItem = itemBuilder.items
                    .firstOrNull { (it as ListModel).viewTypeId == 2 }
                if (ticketItem != null) {
                    itemBuilder.items.remove(ticketItem)
                }
            }
        }

        return ticketsCounts
    }

    suspend fun loadAds() {
        if (!RemoteConfig.getInstance().getBoolean("Dynamic_Ads")) {
            return
        }
        val movies = adRepository.getAds("HOME")
        // A negative selectedIndex skips the ads entirely. With 3 ads and selectedIndex 5, the
        // first ad is shown and selectedIndex becomes -1, so the next call adds no ad.
        if (movies.isNotEmpty() && selectedIndex >= 0) {
            if (selectedIndex < movies.size) {
                itemBuilder.addSection(movies[selectedIndex])
            } else {
                selectedIndex = -1
                itemBuilder.addSection(movies[0])
            }
            // Trailing empty ad item
            itemBuilder.addSection(
                AppAdsItem("", "", "", null),
            )
        }

        // Banners are fetched and emitted even when no ad was added. Only a false Dynamic_Ads flag
        // skips them.
        val banners = adRepository.getHomeBanners()
        setState(AdsState(banners))
    }

    suspend fun loadNotificationState() {
        val enabled = profileRepository.hasNewNotification()
        setState(ToggleState(enabled))
    }

    suspend fun loadMovies(movies: List<MovieModel>?) {
        // A null list returns before any state is emitted. An empty list still emits MoviesLoaded
        // and saves an empty id list, but adds no group.
        val displayedMovies = movies
            ?.map { it.toMovie() }
            ?: return

        if (displayedMovies.isNotEmpty()) {
            itemBuilder.items.add(
                MovieGroupModel(
                    ArrayList(displayedMovies),
                    R.string.movies_fragment_tab_now_showing,
                    MovieStatus.NOW_SHOWING,
                ).apply { viewTypeId = 3 },
            )
        }
        setState(ErrorState(UiEvent(displayedMovies)))

        // Persist the ids of the loaded movies
        movieRepository.saveMovieIds(movies.map { it.id })
    }

    suspend fun observeEvents(): Nothing {
        // collect never returns normally, hence the Nothing return type. Every bus event, whatever
        // its value, triggers restartRequests.
        eventBus.events.collect { restartRequests() }
    }

    fun restartRequests() {
        activeRequests.set(0)
        // The refresh is launched separately so that collection continues without waiting for it.
        viewModelScope.launch(dispatchers.io()) { homeRequests.withLock { refreshTickets() } }
    }

    suspend fun refreshTickets() {
        val ticketsCounts = loadTickets()
        val activeTicket = scheduler.getNextPaidTicket(timeProvider.currentTimeMillis())

        // Replace the ticket item with one for the active ticket
        val items = itemBuilder.items
        // ItemsUpdated is emitted even without an active ticket, so the removal still reaches the
        // UI.
        items.removeAll { (it as ListModel).viewTypeId == 2 }
        if (activeTicket != null) {
            items.add(HomeItemBuilder.buildNextTicketItem(activeTicket, ticketsCounts))
        }
        setState(ListState(itemBuilder.distinctItems()))

        // No active ticket means no TicketUpdated state and so no refresh time.
        if (activeTicket == null) {
            return
        }
        val refreshTime = scheduler.local.getTicketBufferTime() + timeoutMillis
        setState(DismissState(UiEvent(TicketUpdateModel(activeTicket, refreshTime))))
    }
}
