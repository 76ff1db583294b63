package launch

import app.databinding.PaymentConfirmBinding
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
import org.robolectric.annotation.GraphicsMode

/** A payment the test sets paid ends on the success screen; the paid ticket is then listed in More's ticket history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class PaidTicketTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun paidShowsSuccessAndTicket() {
        val run = AppRun()
        val activity = run.startSignedIn()
        val summary = run.openSummary(activity)
        BackendServer.setPaymentOutcome("PAID")
        run.payWithSavedCard(activity, summary)
        assertEquals(R.id.paymentSuccessFragment, activity.navController.currentDestination?.id)
        (activity.binding() as PaymentConfirmBinding).closeButton.performClick()
        run.waitFor(activity, R.id.homeFragment)
        run.openMore(activity).rows.tvPaymentCancleMessage2.performClick()
        run.waitFor(activity, R.id.ticketHistoryFragment)
        run.idleUntil { "E6, E7" in run.shownText(activity) }
        val texts = run.report(activity, "pay-tickets")
        assertTrue(texts.toString(), texts.containsAll(listOf("Paid", "The Long Tide", "Cineplex Riverside", "11:00", "E6, E7", "520 THB")))
    }
}
