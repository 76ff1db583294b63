package launch

import app.databinding.TicketSummaryBinding2
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A member whose M Pass is active turns Use M Pass on: its 220 THB comes off the total; off, it is back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MPassSummaryTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun mPassComesOffTheTotalAndBack() {
        val run = AppRun()
        // Nok (M Pass active) signed in, as MembershipTest has her.
        run.storeSession("nok", "secret456")
        val activity = run.startHome()
        val summary = run.openSummary(activity)
        run.waitFor(activity, "Total 520.0 THB")
        val mPass = (summary.binding as TicketSummaryBinding2).memberSwitch
        mPass.tap()
        run.waitFor(activity, "Total 300.0 THB")
        val texts = run.report(activity, "summary-mpass")
        assertTrue(texts.toString(), mPass.isChecked && "Total 300.0 THB" in texts && "-220.0 THB" in texts)
        mPass.tap()
        run.waitFor(activity, "Total 520.0 THB")
        assertFalse(mPass.isChecked)
        val off = run.shownText(activity)
        assertTrue(off.toString(), "Total 520.0 THB" in off && "M Pass discount" !in off)
    }
}
