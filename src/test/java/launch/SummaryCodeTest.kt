package launch

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.databinding.TicketSummaryBinding2
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A promotion code added on the ticket summary: an unknown one shows the code's error, a known one lowers the total. */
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
        val summary = run.openSummary(activity)
        run.waitFor(activity, "Total 520.0 THB")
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
        val texts = run.report(activity, "summary-code")
        assertTrue(texts.toString(), "Total 470.0 THB" in texts)
    }
}
