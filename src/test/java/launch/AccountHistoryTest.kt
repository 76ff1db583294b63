package launch

import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Transaction and ticket history: More's rows list the member's paid order BK900001 (Paper Lanterns, seats D7 and D8). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class AccountHistoryTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun historiesListThePaidOrder() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.openMore(activity).rows.tvPaymentSummaryCinema.performClick()
        run.waitFor(activity, R.id.transactionHistoryFragment)
        run.idleUntil { "Tickets BK900001" in run.shownText(activity) }
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).containsAll(listOf("Tickets BK900001", "440.0 THB")))

        run.openMore(activity).rows.tvPaymentCancleMessage2.performClick()
        run.waitFor(activity, R.id.ticketHistoryFragment)
        run.idleUntil { "Paper Lanterns" in run.shownText(activity) }
        assertTrue(run.shownText(activity).toString(), run.shownText(activity).containsAll(listOf("Paper Lanterns", "Cineplex Riverside", "D7, D8")))
    }
}
