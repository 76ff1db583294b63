package launch

import android.webkit.WebView
import app.databinding.TicketSummaryBinding2
import app.payment.CreditCardWebBridge
import app.payment2.PaymentMethodsFragment
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.dalnovex.majorcineplex.ui.ticketsummary.fragment.TicketSummaryFragment
import com.dalnovex.majorcineplex.ui.ticketsummary.models.PaymentMethodModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The payment sheet lists the order's methods as it opens, picked or not: a member with no saved card picks Thai QR,
 * then the card method, and pays; a member with saved cards still sees the methods after unpicking one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class PaymentSheetTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberWithNoSavedCardPaysByAMethod() {
        val run = AppRun()
        val activity = run.signInStarringRiverside("0898765432")
        val sheet = openSheet(run, activity, run.openSummary(activity, listOf(2 to 8, 2 to 9)))
        tapMethod(run, sheet, "THAI_QR")
        tapMethod(run, sheet, "CARD")
        assertEquals("CARD", sheet.selectedPayment?.type)
        sheet.binding.btnConfirm.tap()
        run.waitFor(activity, R.id.creditCardWebFragment)
        // The gateway's page, once the card is charged, calls the page's bridge.
        BackendServer.setPaymentOutcome("PAID")
        (shadowOf(views(activity.screen()!!.requireView(), WebView::class.java).first()).getJavascriptInterface("android") as CreditCardWebBridge).onSuccess()
        run.waitFor(activity, R.id.paymentSuccessFragment)
        run.pause(2000)
        // The result holds the stand-in's payment: its amount and transaction.
        val result = run.shownText(activity)
        assertTrue(result.toString(), result.containsAll(listOf("Payment type", "Amount", "Total 440.0 THB", "Transaction ID")) && result.any { it.startsWith("TX") })
    }

    @Test
    fun methodsStayListedAfterUnpicking() {
        val run = AppRun()
        val activity = run.startSignedIn()
        val sheet = openSheet(run, activity, run.openSummary(activity))
        tapMethod(run, sheet, "THAI_QR")
        tapMethod(run, sheet, "THAI_QR")
        run.idleUntil { sheet.selectedPayment == null }
        assertTrue(sheet.binding.rvPaymentMethods.isShown && sheet.binding.rvPaymentMethods.childCount > 0)
    }

    /** Pay on the summary; the sheet lists the methods before any pick. */
    private fun openSheet(run: AppRun, activity: MainActivity, summary: TicketSummaryFragment): PaymentMethodsFragment {
        val pay = (summary.binding as TicketSummaryBinding2).btnPayment
        run.idleUntil { pay.isEnabled }
        pay.tap()
        run.idleUntil { summary.childFragmentManager.fragments.any { it is PaymentMethodsFragment && it.view != null } }
        val sheet = summary.childFragmentManager.fragments.first { it is PaymentMethodsFragment } as PaymentMethodsFragment
        run.idleUntil { sheet.paymentAdapter.itemCount > 0 }
        run.pause(500)
        assertEquals(null, sheet.selectedPayment)
        assertTrue(sheet.binding.rvPaymentMethods.isShown && sheet.binding.rvPaymentMethods.childCount > 0)
        return sheet
    }

    private fun tapMethod(run: AppRun, sheet: PaymentMethodsFragment, type: String) =
        tapPosition(run, sheet.binding.rvPaymentMethods) { sheet.paymentAdapter.currentList.indexOfFirst { (it as PaymentMethodModel).type == type } }
}
