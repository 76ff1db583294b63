package launch

import androidx.recyclerview.widget.RecyclerView
import api.UserApi
import api.request.LoginUserRequest
import app.bravivel.NowShowingAdapter
import app.databinding.OrderConfirmBinding2
import app.databinding.SeatSelectionBinding
import app.payment2.PaymentMethodsFragment
import backend.BackendServer
import cache.AppDataRepository
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.bravivel.adapter.model.FbMovieListModel
import com.dalnovex.majorcineplex.ui.bravivel.fragment.BraviVelFragment
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import databinding.FragmentHomeBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Fast booking paid with a saved card ends on the pending result while unpaid; once the payment
 * has gone through, next on that result checks the order again and opens its ticket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class FastBookingEventsTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun pendingResultChecksTheOrderAgain() {
        val run = AppRun()
        runBlocking {
            val session = get<UserApi>(UserApi::class.java).login(LoginUserRequest("somsak", "secret123"))
            get<AppDataRepository>(AppDataRepository::class.java).saveAuthToken(session.toSessionInfo())
        }
        val activity = run.startHome()
        ((activity.screen() as HomeFragment).binding as FragmentHomeBinding).fbBraviVel.performClick()
        run.idleUntil { (activity.screen() as? BraviVelFragment)?.view != null }
        val fragment = activity.screen() as BraviVelFragment
        val binding = fragment.binding as SeatSelectionBinding
        val movies = binding.priceList.adapter as NowShowingAdapter
        tapRow(run, binding.priceList) { movies.currentList.indexOfFirst { (it as FbMovieListModel).title == "The Long Tide" } }
        tapRow(run, views(binding.calendar, RecyclerView::class.java).first()) { 1 }
        for (text in listOf("Cineplex Riverside", "14:30")) {
            run.idleUntil { views(binding.discountList).any { it is android.widget.TextView && it.text.toString() == text } }
            tapText(binding.discountList, text)
        }
        run.idleUntil { binding.theaterMap.seatsByKey.isNotEmpty() }
        val picked = listOf("B3", "B4")
        for (seat in binding.theaterMap.seatsByKey.values.filter { it.rowName + it.name in picked || it.name in picked }) {
            binding.theaterMap.listener.onSeatSelected(seat.rowIndex, seat.columnIndex, seat.name, true)
        }
        binding.closeButton.performClick()
        run.idleUntil { fragment.viewModel.currentOrder != null }
        val orderId = fragment.viewModel.currentOrder!!.id

        binding.couponApplyButton.performClick()
        run.idleUntil { fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment")?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment") as PaymentMethodsFragment
        run.idleUntil { sheet.binding.rvPromotions.isShown && sheet.binding.rvPromotions.childCount > 0 }
        sheet.binding.rvPromotions.getChildAt(0).performClick()
        run.idleUntil { sheet.selectedPayment != null }
        sheet.binding.btnConfirm.performClick()
        run.waitFor(activity, R.id.paymentSuccessFragment)
        assertEquals(R.id.paymentSuccessFragment, activity.navController.currentDestination?.id)

        // The bank settles the payment after the result screen opened: next asks for the order again.
        BackendServer.setPaymentOutcome(orderId, "PAID")
        (activity.binding() as OrderConfirmBinding2).confirmButton.performClick()
        run.waitFor(activity, R.id.ticketDetailsFragment)
        assertEquals(R.id.ticketDetailsFragment, activity.navController.currentDestination?.id)
    }

    /** Scrolls [list] to the row [position] gives (once there is one) and taps it. */
    private fun tapRow(run: AppRun, list: RecyclerView, position: () -> Int) {
        run.idleUntil { position() in 0 until (list.adapter?.itemCount ?: 0) }
        list.scrollToPosition(position())
        run.idleUntil { list.findViewHolderForAdapterPosition(position()) != null }
        list.findViewHolderForAdapterPosition(position())!!.itemView.performClick()
    }
}
