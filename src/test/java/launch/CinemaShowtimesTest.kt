package launch

import androidx.recyclerview.widget.RecyclerView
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

/** A cinema from the cinemas tab: a date picked on its page lists that day's movies and times there; a time chip narrows them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class CinemaShowtimesTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun cinemaPageListsADaysShowtimes() {
        val run = AppRun()
        val activity = run.startHome()
        val root = activity.window.decorView
        run.openCinemaPage(activity)
        // Tomorrow, the date row's second day: the whole day's times are still to come.
        root.findViewById<RecyclerView>(R.id.rvCalender).getChildAt(1).tap()
        run.waitFor(activity, "Night Market Heist", "20:30")
        val texts = run.report(activity, "cinema-showtimes")
        assertEquals(R.id.rendaBexFragment, activity.navController.currentDestination?.id)
        assertTrue(texts.toString(), texts.containsAll(listOf("Cineplex Riverside", "The Long Tide", "Screen 1", "11:00", "14:30",
            "19:40", "Night Market Heist", "Screen 2", "12:15", "16:00", "20:30")))
        assertTrue(texts.toString(), "Paper Lanterns" !in texts)
        // The Evening chip keeps the shows from 18:00 on.
        tapText(root, "Evening")
        run.idleUntil { "16:00" !in run.shownText(activity) }
        val evening = run.shownText(activity)
        assertTrue(evening.toString(), evening.containsAll(listOf("19:40", "20:30")) && "11:00" !in evening)
    }
}
