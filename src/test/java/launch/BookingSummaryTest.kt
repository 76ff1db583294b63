package launch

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

/** A showtime's seat map draws the stand-in's seats; two of them and continue open the ticket summary. */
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
        run.openSummary(activity)
        run.waitFor(activity, "Total 520.0 THB")
        val texts = run.report(activity, "booking-summary")
        assertEquals(R.id.ticketSummaryFragment, activity.navController.currentDestination?.id)
        assertTrue(texts.toString(), texts.containsAll(listOf("The Long Tide", "Cineplex Riverside", "11:00", "6, 7", "Premium", "Total 520.0 THB")))
    }
}
