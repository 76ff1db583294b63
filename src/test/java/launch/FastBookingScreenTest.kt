package launch

import app.databinding.SeatSelectionBinding
import app.payment2.PaymentMethodsFragment
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Fast booking pays with a method that has its own screen: two held seats, pay, Thai QR and pay now open the
 * QR payment screen for the order (PaymentRouteAction).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class FastBookingScreenTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun fastBookingQrOpensItsPaymentScreen() {
        val run = AppRun()
        val (activity, fragment) = run.holdTwoFastSeats()
        (fragment.binding as SeatSelectionBinding).couponApplyButton.tap()
        run.idleUntil { fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment")?.view != null }
        val sheet = fragment.childFragmentManager.findFragmentByTag("tag_payment_fragment") as PaymentMethodsFragment
        // The saved card picked first, then Thai QR.
        run.idleUntil { sheet.binding.rvPromotions.isShown && sheet.binding.rvPromotions.childCount > 0 }
        sheet.binding.rvPromotions.getChildAt(0).tap()
        val methods = sheet.binding.rvPaymentMethods
        tapPosition(run, methods) { sheet.paymentAdapter.currentList.indexOfFirst { (it as PaymentMethodModel).type == "THAI_QR" } }
        run.idleUntil { sheet.selectedPayment?.type == "THAI_QR" }
        sheet.binding.btnConfirm.tap()
        run.waitFor(activity, R.id.qrPaymentFragment)
        assertEquals(fragment.viewModel.currentOrder!!.id, activity.screen()!!.requireArguments().getString("key_order_id"))
    }
}
