package launch

import android.graphics.drawable.GradientDrawable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CalendarSearchBinding
import com.dalnovex.majorcineplex.R
import com.google.gson.JsonParser
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A now-showing movie's showtimes: its dates, the cinemas showing it, and a cinema's times. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MovieShowtimesTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun showtimesListTheMoviesDatesCinemasAndTimes() {
        val run = AppRun()
        val activity = run.startHome()
        val root = activity.window.decorView
        run.openTab(activity, R.id.moviesFragment)
        run.waitFor(activity, "The Long Tide", "Night Market Heist", "Paper Lanterns")
        tapText(root, "The Long Tide")
        // The first listed day always has Paragon's last show; the second day has both cinemas' whole day
        // (today's earlier shows may have passed).
        run.waitFor(activity, "Paragon Screens Chiang Mai")
        // The loading flag the screen sets on opening (no cinema picked) is not the favourite: ic_unfavorite has no fill.
        assertNull(((activity.binding() as CalendarSearchBinding).closeButton.drawable as GradientDrawable).color)
        val dates = root.findViewById<RecyclerView>(R.id.rvCalender)
        dates.getChildAt(1).tap()
        run.waitFor(activity, "Cineplex Riverside", "Paragon Screens Chiang Mai")
        tapText(root, "Cineplex Riverside")
        run.waitFor(activity, "19:40")
        val texts = run.report(activity, "movie-showtimes")
        assertEquals(R.id.movieShowTimeFragment, activity.navController.currentDestination?.id)
        assertTrue(texts.toString(), texts.containsAll(listOf("The Long Tide", "Adventure, Drama", "Cineplex Riverside",
            "Paragon Screens Chiang Mai", "Screen 1", "19:40")))
        // The cinema is open: no maintenance banner.
        assertTrue(texts.toString(), "This cinema is closed for maintenance. Please choose another cinema." !in texts)
        // The date row holds the days the stand-in has showtimes of the movie on.
        val movie = JsonParser.parseString(URL(System.getProperty("majorcineplex.backend") + "movies/M100").readText()).asJsonObject
        assertEquals(movie["scheduledDays"].asJsonArray.size(), dates.adapter!!.itemCount)
    }
}
