package app.bravivel.handlers

import android.util.ArrayMap
import app.analytics.AnalyticsTracker
import app.api.ErrorCode
import app.base.fragment.BaseFragment
import app.common2.AppUtils
import app.databinding.SeatSelectionBinding
import app.seatmap2.SeatUiModel
import analytics.AnalyticsService
import analytics.BeginCheckoutTracker
import analytics.ViewItemTracker
import com.dalnovex.majorcineplex.domain.models.OrderModel
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView
import java.util.Date
import kotlin.coroutines.Continuation
import result.AddressErrorResult

// The fast booking screen's calls as its handlers (BraviVelResultHandler, ShowTimeSelectHandler)
// name them: the screen's static and Java members under the Kotlin names and parameters they use.

/** BraviVelFragment.showOrderError for this screen. */
fun BraviVelFragment.showOrderError(code: ErrorCode?) = BraviVelFragment.showOrderError(this, code)

/** BraviVelFragment.bindOrder; after a payment the m-pass error dialog may show. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
fun BraviVelFragment.bindOrder(order: OrderModel?, isAfterPayment: Boolean) = bindOrder(order, isAfterPayment)

/** The payment method sheet for the current order. */
fun BraviVelFragment.showPaymentDialog() = BraviVelFragment.showPaymentDialog(this)

/** The dialog for a showtime whose ticket sales open at [openingTime]. */
fun BraviVelFragment.showAdvanceBookingError(openingTime: Date?) = BraviVelFragment.showAdvanceBookingError(this, openingTime)

/** BaseFragment's error dialog. */
fun BraviVelFragment.showErrorDialog(message: String? = null, title: String? = null, errorCode: ErrorCode? = null) =
    BaseFragment.showErrorDialog(this, message, title, null, null, errorCode, null, null, 0)

/** A payment error: the payment failure screen ([actionId]) or a dialog, as AppUtils.handleViewState decides. */
fun BraviVelFragment.handleViewState(fragment: BaseFragment<*>, result: AddressErrorResult, actionId: Int, currentFragment: Int) =
    AppUtils.handleViewState(this, fragment, result, actionId, currentFragment)

/** BaseFragment's special show dialog: [coverUrl] is its note, [onPrimaryAction] its button's action. */
fun BraviVelFragment.showSpecialShowDialog(
    description: String?,
    title: String?,
    secondaryText: String?,
    isCancelable: Boolean?,
    coverUrl: String?,
    onPrimaryAction: () -> Unit,
) = showSpecialShowDialog(title, description, secondaryText, isCancelable, coverUrl, onPrimaryAction as Function0<*>)

/** AnalyticsTracker.trackMovieEvent with the screen the movie was opened from as its category. */
fun AnalyticsTracker.trackMovieEvent(event: String, movieId: String, movieName: String, sourceScreen: String?, genre: Array<String>?) =
    trackMovieEvent(event, movieId, movieName, sourceScreen.orEmpty(), genre)

/** Tracks the start of the checkout. */
fun AnalyticsService.launchTracking(tracker: BeginCheckoutTracker) = launchTracking(suspend { tracker.track() })

/** Tracks the showtime picked. */
fun AnalyticsService.launchTracking(tracker: ViewItemTracker) = launchTracking(suspend { tracker.track() })

/** Runs a tracking block ([launchTracking] takes it in its compiled form). */
@Suppress("UNCHECKED_CAST")
private fun AnalyticsService.launchTracking(block: suspend () -> Unit) = launchTracking(block as Function1<Continuation<Unit>, Any?>)

/** The seat map of the fast booking layout. */
val SeatSelectionBinding.seatMapView: TheaterMapView get() = theaterMap

/** Draws [items] on a map of [noOfRow] by [noOfColumn] seats, with [selectedSeats] (seat key to ticket) marked. */
@Suppress("UNCHECKED_CAST")
fun TheaterMapView.bind(noOfRow: Int, noOfColumn: Int, items: List<SeatUiModel>, selectedSeats: ArrayMap<*, *>) =
    setSeats(noOfRow, noOfColumn, ArrayList(items), selectedSeats as ArrayMap<String, String>)
