package launch

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.databinding.TicketSummaryBinding2
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Codes added on the ticket summary of a Deluxe and a Premium seat: an unknown one shows the code's error, a known
 * promotion lowers the total, and a coupon for Premium seats goes on the Premium seat.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SummaryCodeTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun codeAppliesOnTheSummary() {
        val run = AppRun()
        val activity = run.startSignedIn()
        // D6 (Deluxe, 220 THB) first, then E6 (Premium, 260 THB).
        val summary = run.openSummary(activity, listOf(4 to 6, 5 to 6))
        run.waitFor(activity, "Total 480.0 THB")
        (summary.binding as TicketSummaryBinding2).btnAddPromotion.tap()
        run.waitFor(activity, R.id.promotionCodeFragment)
        val root = activity.screen()!!.requireView()
        root.findViewById<EditText>(R.id.etCode).setText("NOSUCH1")
        root.findViewById<View>(R.id.btnApply).tap()
        run.idleUntil { activity.dialog()?.dialog != null }
        run.pause(500)
        val error = views(activity.dialog()!!.dialog!!.window!!.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(error.toString(), "Invalid code" in error)
        activity.dialog()!!.dismiss()
        root.findViewById<EditText>(R.id.etCode).setText("SUNRISE50")
        root.findViewById<View>(R.id.btnApply).tap()
        run.waitFor(activity, R.id.ticketSummaryFragment)
        run.waitFor(activity, "Total 430.0 THB")
        // PREM80, 80 THB off a Premium seat, typed as a coupon.
        (summary.binding as TicketSummaryBinding2).btnAddCoupon.tap()
        run.waitFor(activity, R.id.couponCodeFragment)
        val couponScreen = activity.screen()!!.requireView()
        couponScreen.findViewById<EditText>(R.id.etCode).setText("PREM80")
        couponScreen.findViewById<View>(R.id.btnApply).tap()
        run.waitFor(activity, R.id.ticketSummaryFragment)
        run.waitFor(activity, "Total 350.0 THB")
        val texts = run.report(activity, "summary-code")
        assertTrue(texts.toString(), "Total 350.0 THB" in texts)
        // Each discount line names its discount above its amount.
        for ((name, amount) in listOf("Discounts applied" to "-130.0 THB", "Coupon discount" to "-80.0 THB", "Promotion discount" to "-50.0 THB")) {
            assertEquals(texts.toString(), amount, texts.getOrNull(texts.indexOf(name) + 1))
        }
    }
}
