package launch

import android.widget.ImageView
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

/** A cinema page's details control opens the cinema's details: its name, address, box office, hours, description, photos and systems. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class CinemaDetailsTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun detailsPageShowsTheCinema() {
        val run = AppRun()
        val activity = run.startHome()
        run.openCinemaDetails(activity)
        val root = activity.screen()!!.requireView()
        val photo = root.findViewById<RecyclerView>(R.id.rvCinemaPhoto).getChildAt(0) as ImageView
        run.idleUntil { photo.drawable != null && "IMAX" in run.shownText(activity) }
        val texts = run.report(activity, "cinema-details")
        assertTrue(texts.toString(), texts.containsAll(listOf("Cineplex Riverside", "88 Charoen Nakhon Rd, Khlong San, Bangkok 10600",
            "Box office: Floor 5", "10:00 - 00:00", "Six screens by the river.", "IMAX", "General info", "Systems")))
        // The cinema's photo at a photo's size, and its system's row as high as its picture and word.
        val dp = activity.resources.displayMetrics.density
        assertEquals(160 * dp, photo.height.toFloat(), 1f)
        val system = root.findViewById<RecyclerView>(R.id.rvSystemTypes).getChildAt(0)
        assertTrue("system row ${system.height}", system.height >= 48 * dp)
    }
}
