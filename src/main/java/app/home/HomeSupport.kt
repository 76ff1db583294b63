package app.home

import analytics.AnalyticsService
import analytics.DiscountsClickTracker
import analytics.LogHomeDiscountClicked
import analytics.MovieSource
import app.analytics.AnalyticsTracker
import app.api.ErrorCode
import app.buffer.ProfileRepository
import app.home.sections.HomeEvent
import app.home.sections.RetryEvent
import app.home2.HomeViewModel
import app.list.TicketUpdateModel
import app.model.TicketEntity
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import com.dalnovex.majorcineplex.ui.movies.model.MovieListModel
import com.google.firebase.analytics.FirebaseAnalytics
import databinding.FragmentHomeBinding
import go.AppScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import result.AddressErrorResult
import user.UserType
import kotlin.coroutines.Continuation

// What the home screen's Kotlin handlers reach under the names they use.

// The home binding's views as the handlers name them.
internal val FragmentHomeBinding.showtimeList get() = rvCarousel
internal val FragmentHomeBinding.bottomBar get() = indicatorContainer
internal val FragmentHomeBinding.calendarList get() = rvSections
internal fun FragmentHomeBinding.setMovie(userType: UserType?) = setUserType(userType)

/** The error code a failed request reported. */
internal val AddressErrorResult.error: ErrorCode? get() = errorCode ?: code

// A DismissState's ticket (countdown.ContentWrapper): the ticket, the delay after its show time
// at which its card is refreshed, and the show time.
internal val TicketUpdateModel.entity: TicketEntity get() = ticketEntity
internal val TicketUpdateModel.delay: Long get() = buffer
internal val TicketEntity.date: Long get() = showTime

// The analytics calls of the handlers: BaseFragment.getAnalytics() gives Firebase, and these go
// on to the app's AnalyticsService (the one BaseFragment.getTicketRepository() gives).
private val analyticsService: AnalyticsService
    get() = KoinJavaComponent.get(AnalyticsService::class.java)

internal fun FirebaseAnalytics.logMovieSelected(movie: MovieListModel.Movie, screenName: String) =
    analyticsService.logMovieSelected(movie, screenName)

internal fun FirebaseAnalytics.launchTracking(block: (Continuation<Unit>) -> Any?) = analyticsService.launchTracking(block)

/** The featured movies the carousel shows. */
internal var FirebaseAnalytics.order: List<Any>
    get() = analyticsService.featuredMovies
    set(value) {
        analyticsService.featuredMovies = value
    }

/** The now-showing movies home shows. */
internal var FirebaseAnalytics.cachedItems: List<Any>
    get() = analyticsService.cachedItems
    set(value) {
        analyticsService.cachedItems = value
    }

/** The coming-soon movies home shows. */
internal var FirebaseAnalytics.cachedPromotions: List<Any>
    get() = analyticsService.cachedPromotions
    set(value) {
        analyticsService.cachedPromotions = value
    }

/** Logs a tapped home discount. */
internal fun LogHomeDiscountClicked(analytics: FirebaseAnalytics, name: String?, partner: String?, continuation: Continuation<*>?) =
    LogHomeDiscountClicked(analyticsService, name, partner, continuation)

internal fun HomeViewModel.launchTracking(block: (Continuation<Unit>) -> Any?) = analyticsService.launchTracking(block)

/** Logs a tap on "view all" discounts. */
internal fun DiscountsClickTracker(viewModel: HomeViewModel, continuation: Continuation<*>?) =
    DiscountsClickTracker(analyticsService, continuation)

/** The loads that failed and wait to be sent again. */
internal val HomeViewModel.activeRequests: List<HomeEvent> get() = getRequestIds()

internal val DialogCallbacks.io get() = io()

/** A movie tapped on home, with the cinema a deep link names and where it was tapped. */
internal fun HomeFragment.onMovieClicked(movie: MovieListModel.Movie, cinemaId: String?, source: MovieSource) =
    onMovieClicked(movie, cinemaId, source)

/**
 * Waits until the next ticket's card is due, then has the tickets loaded again and forgets the
 * wait. Cancelled with the fragment, or by the next DismissState.
 */
internal suspend fun HomeFragment.delayedCancel(delayMillis: Long) {
    delay(delayMillis)
    viewModel.events.send(RetryEvent.INSTANCE)
    stateJob?.cancel(null)
}

/** Runs [block] in the application's scope, so navigating away does not wait for it. */
internal fun AnalyticsTracker.launchInScope(block: suspend () -> Unit) {
    AppScope.appScope.launch(Dispatchers.IO) { block() }
}

/** The tickets were opened: the new-ticket badge is cleared. */
internal suspend fun AnalyticsTracker.clearTicketBadge() {
    settings.preferences.setBoolean(ProfileRepository.KEY_NEW_NOTIFICATION, false)
}

/** The action of a home toolbar icon (HomeFragmentAction [kind]: 5 membership, 6 tickets, 7 account). */
internal fun BaseAdBinding(fragment: HomeFragment, kind: Int): () -> Unit = { HomeFragmentAction(fragment, kind).performAction() }
