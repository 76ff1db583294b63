package launch

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.MovieApi
import api.OrderApi
import backend.BackendServer
import app.databinding.SeatSelectionBinding
import app.payment2.PaymentMethodsFragment
import com.dalnovex.majorcineplex.domain.models.OrderModel
import app.bravivel.NowShowingAdapter
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import com.dalnovex.majorcineplex.ui.main.MainActivity
import databinding.FragmentHomeBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * Fast booking: home's floating button, a movie, a date, a showtime at the member's favourite
 * cinema and two seats; continue holds them in an order, whose summary the screen shows; pay opens
 * the payment sheet with that order; a saved card and pay now end on the pending result while unpaid,
 * the member's watch list as it was; an order the server no longer holds is dropped when paid for. A member with M Pass turns it on and off with its switch. The button under the total
 * opens the sheet of the now-showing movies.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class FastBookingTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun fastBookingHoldsTwoSeatsOfAPickedShowtime() {
        val run = AppRun()
        // A movie not on the member's watch list (The Long Tide is).
        val (activity, fragment) = run.holdTwoFastSeats("Night Market Heist", "16:00")
        val binding = fragment.binding as SeatSelectionBinding
        val order = fragment.viewModel.currentOrder!!
        assertEquals(R.id.braviVelFragment, activity.navController.currentDestination?.id)
        assertEquals(2, order.seats.size)
        assertEquals(440.0, order.price, 0.001)
        assertEquals(440.0, (binding as databinding.SeatSelectionBindingImpl).mTotalPrice!!, 0.001)
        // The total lies in the window, above the movie row's picture of a fixed height.
        assertTrue(binding.discountText.text.toString(), binding.discountText.text.toString() == "Total 440.0 THB" && binding.discountText.inWindow())
        // The member has no M Pass: its switch is disabled, and a finger on it sends nothing of M Pass.
        binding.seatMapSwitch.run { touch(width / 2f, height / 2f) }
        run.pause(500)
        assertTrue(!binding.seatMapSwitch.isEnabled && !binding.seatMapSwitch.isChecked && BackendServer.requests().none { "${order.id}/mpass" in it })

        // Fast booking is its own summary (no route to the ticket summary): pay opens the payment sheet over it with the order.
        val watchList = { runBlocking { get<MovieApi>(MovieApi::class.java).getMovieBookmarks().map { it.id } } }
        val watched = watchList()
        binding.couponApplyButton.tap()
        run.idleUntil { fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment")?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment") as PaymentMethodsFragment
        assertEquals(order.id, (sheet.requireArguments().getParcelable<OrderModel>("key_order"))!!.id)
        // The sheet's total and pay now; the member (M Free Online) is shown no M Cash balance.
        run.idleUntil { Screens.texts(sheet.view).contains("Total 440.0 THB") }
        val sheetTexts = Screens.texts(sheet.view)
        assertTrue(sheetTexts.toString(), "Pay now" in sheetTexts && sheetTexts.none { it == "Bottom area confirm" || it == "Total 0.0 THB" })

        // The member's saved card and pay now: the stand-in leaves the payment unpaid, so the result shows the ticket still being issued.
        run.idleUntil { sheet.binding.rvPromotions.isShown && sheet.binding.rvPromotions.childCount > 0 }
        sheet.binding.rvPromotions.getChildAt(0).tap()
        run.idleUntil { sheet.selectedPayment != null }
        sheet.binding.btnConfirm.tap()
        run.waitFor(activity, R.id.paymentSuccessFragment)
        (activity.binding() as app.databinding.OrderConfirmBinding2).confirmButton.tap()
        run.pause(2000)
        val texts = run.report(activity, "fast-pay-unpaid")
        assertTrue(texts.toString(), texts.containsAll(listOf("Please wait a moment", "Issuing ticket")))
        // Paying leaves the member's watch list as it was.
        assertEquals(watched, watchList())
        // Its add_to_cart and the result's events were built (their cart's movies once failed a cast).
        assertTrue(ShadowLog.getLogs().none { "ClassCastException" in it.msg })
    }

    @Test
    fun payingForAnOrderTheServerDroppedDropsItOnTheScreen() {
        val run = AppRun()
        val (activity, fragment) = run.holdTwoFastSeats()
        val order = fragment.viewModel.currentOrder!!
        (fragment.binding as SeatSelectionBinding).couponApplyButton.tap()
        run.idleUntil { fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment")?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment") as PaymentMethodsFragment
        // The server lets the seats go while the sheet is open; its answer to the payment (the order is over) drops the order.
        runBlocking { get<OrderApi>(OrderApi::class.java).cancelOrder(order.id) }
        run.idleUntil { sheet.binding.rvPromotions.isShown && sheet.binding.rvPromotions.childCount > 0 }
        sheet.binding.rvPromotions.getChildAt(0).tap()
        run.idleUntil { sheet.selectedPayment != null }
        sheet.binding.btnConfirm.tap()
        run.idleUntil { fragment.viewModel.currentOrder == null }
        assertTrue(BackendServer.requests().toString(), BackendServer.requests().any { it.startsWith("POST ") && it.endsWith("/orders/${order.id}/payments") })
        assertEquals(R.id.braviVelFragment, activity.navController.currentDestination?.id)
        // The payment's error answer ends the payment step (it once failed a cast).
        assertTrue(ShadowLog.getLogs().none { "ClassCastException" in it.msg })
    }

    @Test
    fun mPassSwitchTakesMPassOffTheTotalAndBack() {
        val run = AppRun()
        // Nok (M Pass active) signs in, starring Cineplex Riverside, and holds B5 and B6 of The Long Tide at 14:30.
        val (_, fragment) = run.holdTwoFastSeats(seats = listOf("B5", "B6")) { signInStarringRiverside("0898765432") }
        val binding = fragment.binding as SeatSelectionBinding
        val mPass = binding.seatMapSwitch
        val total = { binding.discountText.text.toString() }
        run.idleUntil { mPass.isEnabled }
        mPass.tap()
        run.idleUntil { total() == "Total 220.0 THB" }
        assertTrue(total(), BackendServer.requests().any { it.endsWith("/mpass/apply") } && mPass.isChecked && total() == "Total 220.0 THB")
        mPass.tap()
        run.idleUntil { total() == "Total 440.0 THB" }
        assertTrue(total(), BackendServer.requests().any { it.endsWith("/mpass/remove") } && !mPass.isChecked && total() == "Total 440.0 THB")
    }

    @Test
    fun viewAllMoviesListsTheNowShowingMovies() {
        val run = AppRun()
        // The button under the total opens once the seats are held.
        val (activity, fragment) = run.holdTwoFastSeats()
        (fragment.binding as SeatSelectionBinding).confirmButton.tap()
        run.waitFor(activity, R.id.viewAllMoviesFragment)
        val titles = listOf("Now showing", "The Long Tide", "Night Market Heist", "Paper Lanterns")
        run.idleUntil { Screens.texts(activity.screen()!!.view).containsAll(titles) }
        assertTrue(Screens.texts(activity.screen()!!.view).toString(), Screens.texts(activity.screen()!!.view).containsAll(titles))
    }
}

/**
 * Signed in ([signIn], the stand-in's member unless told), home's floating button, [movie] (The Long Tide unless told),
 * its calendar's second day, Cineplex Riverside's show at [time], [seats] (B3 and B4 unless told) and continue: returns
 * the fast booking screen once it holds the order.
 */
internal fun AppRun.holdTwoFastSeats(
    movie: String = "The Long Tide", time: String = "14:30", seats: List<String> = listOf("B3", "B4"),
    signIn: AppRun.() -> MainActivity = { startSignedIn() },
): Pair<MainActivity, BraviVelFragment> {
    val run = this
    val activity = run.signIn()
    // The button shows once home knows the member (it is hidden from guests).
    val fastBooking = ((activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment as HomeFragment).binding as FragmentHomeBinding).fbBraviVel
    run.idleUntil { fastBooking.isShown }
    // Home has its now-showing movies, so the screen opens with no movie picked and picks the first itself.
    run.idleUntil { (activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment as HomeFragment).nowShowingViewModel.mutableShows.isNotEmpty() }
    fastBooking.tap()
    val shown = { activity.supportFragmentManager.findFragmentById(R.id.nav_host_main)!!.childFragmentManager.primaryNavigationFragment }
    run.idleUntil { (shown() as? BraviVelFragment)?.view != null }
    val fragment = shown() as BraviVelFragment
    val binding = fragment.binding as SeatSelectionBinding
    // As the screen opens, before its delayed calendar fill, the calendar shows the picked first movie's days (its
    // header hides for an empty list; the screen once emptied them right after picking the movie).
    assertEquals(View.VISIBLE, binding.calendar.headerView.visibility)

    // The movie, the second day of its calendar, then the favourite cinema's show.
    val movies = binding.priceList.adapter as NowShowingAdapter
    tapPosition(run, binding.priceList) { movies.currentList.indexOfFirst { (it as FbMovieListModel).title == movie } }
    tapPosition(run, binding.calendar.findRecycler()) { 1 }
    tapText(run, binding.discountList, "Cineplex Riverside")
    run.pause(2000)
    tapText(run, binding.discountList, time)
    val seatNamed = { name: String -> binding.theaterMap.seatsByKey.values.firstOrNull { it.rowName + it.name == name || it.name == name } }
    run.idleUntil { seats.all { seatNamed(it) != null } }
    // A showtimes reload that lands after the seat map clears the map (a race of the screen): the show is tapped again.
    if (seatNamed(seats[0]) == null) tapText(run, binding.discountList, time).also { run.idleUntil { seatNamed(seats[0]) != null } }
    for (name in seats) {
        val seat = seatNamed(name)!!
        tapSeat(binding.theaterMap, seat.rowIndex, seat.columnIndex)
    }
    binding.closeButton.tap()
    run.idleUntil { fragment.viewModel.currentOrder != null }
    return activity to fragment
}

/** Whether the view is shown whole inside its window, as it lies now (no scrolling). */
internal fun View.inWindow(): Boolean {
    val at = IntArray(2).also { getLocationInWindow(it) }
    return isShown && height > 0 && at[1] >= 0 && at[1] + height <= rootView.height
}

/** Scrolls [list] to the row at the position [position] finds (once there is one) and taps it. */
internal fun tapPosition(run: AppRun, list: RecyclerView, position: () -> Int) {
    run.idleUntil { position() in 0 until (list.adapter?.itemCount ?: 0) }
    list.scrollToPosition(position())
    run.idleUntil { list.findViewHolderForAdapterPosition(position()) != null }
    list.findViewHolderForAdapterPosition(position())!!.itemView.tap()
}

private fun tapText(run: AppRun, list: RecyclerView, text: String) {
    // The list draws its rows anew as each load lands: a row drawn anew under the finger is found and tapped again.
    repeat(5) {
        run.idleUntil { list.findText(text) != null }
        if (runCatching { list.findText(text)!!.tap() }.isSuccess) return
    }
    list.findText(text)!!.tap()
}

private fun View.findText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
    else -> null
}

private fun View.findRecycler(): RecyclerView = when (this) {
    is RecyclerView -> this
    else -> (0 until (this as ViewGroup).childCount).firstNotNullOf { runCatching { getChildAt(it).findRecycler() }.getOrNull() }
}
