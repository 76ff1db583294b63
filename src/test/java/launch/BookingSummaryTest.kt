package launch

import android.graphics.Rect
import android.widget.TextView
import app.databinding.TicketSummaryBinding2
import app.payment2.PaymentMethodsFragment
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A showtime's seat map draws the stand-in's seats; two of them and continue open the ticket summary, whose rows have
 * their titles and whose Pay stands in the window on arrival; Pay opens the payment sheet, titled, and its Cancel
 * closes it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class BookingSummaryTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun twoSeatsOpenTheirSummary() {
        val run = AppRun()
        val activity = run.startSignedIn()
        val summary = run.openSummary(activity)
        run.waitFor(activity, "Total 520.0 THB")
        val texts = run.report(activity, "booking-summary")
        assertEquals(R.id.ticketSummaryFragment, activity.navController.currentDestination?.id)
        assertTrue(texts.toString(), texts.containsAll(listOf("The Long Tide", "Cineplex Riverside", "11:00", "6, 7", "Premium", "Total 520.0 THB")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Summary", "Cinema", "Date", "Time", "Seats", "Tickets", "Add coupon code", "Use M Pass")))
        // Pay says what it does and stands whole in the window as the summary arrives, not below the poster.
        val binding = summary.binding as TicketSummaryBinding2
        val pay = binding.btnPayment as TextView
        assertEquals("Pay", pay.text.toString())
        val shown = Rect()
        assertTrue(pay.getGlobalVisibleRect(shown) && shown.height() == pay.height && shown.width() == pay.width)
        run.idleUntil { pay.isEnabled }
        pay.tap()
        run.idleUntil { summary.childFragmentManager.fragments.any { it is PaymentMethodsFragment && it.view != null } }
        val sheet = summary.childFragmentManager.fragments.first { it is PaymentMethodsFragment } as PaymentMethodsFragment
        run.pause(500)
        // A saved card picked: its row and the methods then shown, as the user sees them.
        run.idleUntil { sheet.binding.rvPromotions.childCount > 0 }
        sheet.binding.rvPromotions.getChildAt(0).tap()
        run.idleUntil { sheet.binding.rvPaymentMethods.isShown && sheet.binding.rvPaymentMethods.childCount > 0 }
        val sheetTexts = reportSheet(run, sheet, "booking-sheet")
        assertTrue(sheetTexts.toString(), sheetTexts.containsAll(listOf("Choose how to pay", "Cancel", "Saved cards", "Pay now")))
        sheet.requireView().findViewById<TextView>(R.id.tvCancel).tap()
        run.pause(500)
        assertFalse(summary.childFragmentManager.fragments.any { it is PaymentMethodsFragment && it.isAdded })
    }

    /** The payment sheet's window as a user sees it (target/[name].png) and its shown texts. */
    private fun reportSheet(run: AppRun, sheet: PaymentMethodsFragment, name: String): List<String> {
        val root = sheet.dialog!!.window!!.decorView
        run.screenshot(root, name)
        return views(root, TextView::class.java).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }
    }
}
