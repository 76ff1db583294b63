package launch

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SeatMapBinding
import app.payment2.PaymentMethodsFragment
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.custom.seatmap.TheaterMapView
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.dalnovex.majorcineplex.ui.seatmap.fragment.SeatMapFragment
import com.dalnovex.majorcineplex.ui.ticketsummary.fragment.TicketSummaryFragment
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/* Taps of the booking jobs: a showtime's seat map, two seats, the ticket summary and paying. */

/** Home with the stand-in's member signed in by taps. */
fun AppRun.startSignedIn(): MainActivity = startHome().also { signIn(it) }

/** Cinemas tab -> Cineplex Riverside: waits for its page. */
fun AppRun.openCinemaPage(activity: MainActivity) {
    openTab(activity, R.id.browseCinemaFragment)
    waitFor(activity, "Cineplex Riverside")
    tapText(activity.window.decorView, "Cineplex Riverside")
    waitFor(activity, "Address: 88 Charoen Nakhon Rd, Khlong San, Bangkok 10600")
}

/** Cineplex Riverside's page -> its details control: waits for the details page. */
fun AppRun.openCinemaDetails(activity: MainActivity) {
    openCinemaPage(activity)
    views(activity.screen()!!.requireView()).first { it.contentDescription == "Cinema details" }.tap()
    waitFor(activity, R.id.cinemaDetailsFragment)
}

/**
 * Cinemas tab -> Cineplex Riverside -> tomorrow -> The Long Tide at 11:00; picks two seats (row and column, E6 and E7
 * unless told); returns the seat map.
 */
fun AppRun.pickSeats(activity: MainActivity, seats: List<Pair<Int, Int>> = listOf(5 to 6, 5 to 7)): SeatMapFragment {
    val root = activity.window.decorView
    openCinemaPage(activity)
    root.findViewById<RecyclerView>(R.id.rvCalender).getChildAt(1).tap()
    waitFor(activity, "11:00")
    tapText(root, "11:00")
    waitFor(activity, R.id.seatMapFragment)
    val map = views(root, TheaterMapView::class.java).first()
    idleUntil { map.seatsByKey.isNotEmpty() }
    for ((row, col) in seats) tapSeat(map, row, col)
    val seatMap = activity.screen() as SeatMapFragment
    idleUntil { (seatMap.binding as SeatMapBinding).dateText.isEnabled }
    return seatMap
}

/** Taps the seat in [row], [col] of the map (both from 1, as the map counts them) as a finger does. */
fun tapSeat(map: TheaterMapView, row: Int, col: Int) {
    val cell = map.cellSize * map.zoom
    val x = map.panX * map.zoom + (map.columnCount - col + 0.5f) * cell
    val y = (map.screenHeight + map.screenBottomMargin + map.panY) * map.zoom + (map.rowCount - row + 0.5f) * cell
    map.touch(x, y)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
}

/** Two seats of the 11:00 show ([seats] as pickSeats takes them) and continue: returns the ticket summary. */
fun AppRun.openSummary(activity: MainActivity, seats: List<Pair<Int, Int>> = listOf(5 to 6, 5 to 7)): TicketSummaryFragment {
    (pickSeats(activity, seats).binding as SeatMapBinding).dateText.tap()
    waitFor(activity, R.id.ticketSummaryFragment)
    return activity.screen() as TicketSummaryFragment
}

/** Pay, the member's first saved card on the payment sheet, pay now. */
fun AppRun.payWithSavedCard(activity: MainActivity, summary: TicketSummaryFragment) {
    val binding = summary.binding as app.databinding.TicketSummaryBinding2
    idleUntil { binding.btnPayment.isEnabled }
    binding.btnPayment.tap()
    idleUntil { summary.childFragmentManager.fragments.any { it is PaymentMethodsFragment && it.view != null } }
    val methods = summary.childFragmentManager.fragments.first { it is PaymentMethodsFragment } as PaymentMethodsFragment
    val cards = methods.binding.rvPromotions
    idleUntil { cards.isShown && cards.childCount > 0 }
    cards.getChildAt(0).tap()
    idleUntil { methods.selectedPayment != null }
    methods.binding.btnConfirm.tap()
    idleUntil { activity.navController.currentDestination?.id != R.id.ticketSummaryFragment || activity.dialog() != null }
    pause(1000)
}
