package launch

import app.databinding.OrderConfirmBinding2
import app.databinding.SeatSelectionBinding
import app.payment2.PaymentMethodsFragment
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Fast booking paid with a saved card ends on the pending result while unpaid; once the payment
 * has gone through, next on that result checks the order again and opens its ticket, with the member's e-mail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class FastBookingEventsTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun pendingResultChecksTheOrderAgain() {
        val run = AppRun()
        val (activity, fragment) = run.holdTwoFastSeats()
        val binding = fragment.binding as SeatSelectionBinding
        val orderId = fragment.viewModel.currentOrder!!.id

        binding.couponApplyButton.tap()
        run.idleUntil { fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment")?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment") as PaymentMethodsFragment
        run.idleUntil { sheet.binding.rvPromotions.isShown && sheet.binding.rvPromotions.childCount > 0 }
        sheet.binding.rvPromotions.getChildAt(0).tap()
        run.idleUntil { sheet.selectedPayment != null }
        sheet.binding.btnConfirm.tap()
        run.waitFor(activity, R.id.paymentSuccessFragment)
        assertEquals(R.id.paymentSuccessFragment, activity.navController.currentDestination?.id)

        // The bank settles the payment after the result screen opened: next asks for the order again.
        BackendServer.setPaymentOutcome(orderId, "PAID")
        (activity.binding() as OrderConfirmBinding2).confirmButton.tap()
        run.waitFor(activity, R.id.ticketDetailsFragment)
        assertEquals(R.id.ticketDetailsFragment, activity.navController.currentDestination?.id)
        // The payment went with the member's e-mail, which the ticket shows.
        run.idleUntil { run.shownText(activity).any { "somsak@mail.example" in it } }
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).any { "somsak@mail.example" in it })
    }
}
