package launch

import android.view.View
import app.databinding.ChipFilterBinding2
import com.dalnovex.majorcineplex.R
import com.google.android.material.chip.Chip
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** The cinemas tab: the bottom bar's Cinemas item opens the cinema browser, which lists the cinemas. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// Tall enough that the whole list is laid out, whatever size the brand logos load at.
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class CinemasTabTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun cinemasTabListsTheBackendsCinemas() {
        val run = AppRun()
        val activity = run.startHome()
        val bar = find(activity.window.decorView)!!
        bar.findViewById<View>(R.id.browseCinemaFragment).tap()
        run.idleUntil { activity.navController.currentDestination?.id == R.id.browseCinemaFragment }
        run.idleUntil { run.shownText(activity).contains("Paragon Screens Chiang Mai") }
        val texts = run.report(activity, "cinemas-tab")
        assertEquals(R.id.browseCinemaFragment, activity.navController.currentDestination?.id)
        // The browser's pages by its tab strip; the first lists every brand's cinemas from the stand-in.
        assertTrue(texts.toString(), texts.containsAll(listOf("All cinemas", "Favourite cinemas", "Recent",
            "Cineplex Riverside", "Cineplex Central Park", "Paragon Screens Chiang Mai")))
    }

    /** The tab's filter control opens the filter; a brand or a system picked and applied narrows the list, clear widens it again. */
    @Test
    fun filterNarrowsTheListByBrandAndBySystem() {
        val run = AppRun()
        val activity = run.startHome()
        run.openTab(activity, R.id.browseCinemaFragment)
        run.waitFor(activity, *everyCinema)
        // One brand picked and applied: only its cinema, and the control is drawn selected.
        run.applyFilter(activity, "Paragon Screens")
        run.assertListed(activity, "Paragon Screens Chiang Mai")
        assertTrue(filterControl(activity).isSelected)
        // Clear unpicks every chip; applied, every cinema is listed again.
        run.openFilter(activity)
        tapText(activity.window.decorView, "Clear")
        assertTrue(chips(activity).none { it.isChecked })
        run.apply(activity)
        run.assertListed(activity, *everyCinema)
        assertFalse(filterControl(activity).isSelected)
        // One system picked: only the cinema with IMAX.
        run.applyFilter(activity, "IMAX")
        run.assertListed(activity, "Cineplex Riverside")
        // Another picked, then back without apply: the list stays as it was.
        run.openFilter(activity)
        chips(activity).first { it.text.toString() == "4DX" }.tap()
        activity.onBackPressedDispatcher.onBackPressed()
        run.waitFor(activity, R.id.browseCinemaFragment)
        run.assertListed(activity, "Cineplex Riverside")
        // Reopened, only IMAX is drawn picked; 4DX picked beside it and applied lists the cinemas with either.
        run.openFilter(activity)
        assertEquals(listOf("IMAX"), chips(activity).filter { it.isChecked }.map { it.text.toString() })
        chips(activity).first { it.text.toString() == "4DX" }.tap()
        run.apply(activity)
        run.assertListed(activity, "Cineplex Riverside", "Cineplex Central Park")
    }

    private val everyCinema = arrayOf("Cineplex Riverside", "Cineplex Central Park", "Paragon Screens Chiang Mai")

    /** The cinemas tab's filter control (the all-cinemas page's row0). */
    private fun filterControl(activity: MainActivity): View =
        activity.window.decorView.findViewById(R.id.fragment_nearby_cinema_row0)

    private fun chips(activity: MainActivity): List<Chip> = views(activity.screen()!!.requireView(), Chip::class.java)

    /** Taps the tab's filter control; returns once the filter screen is on top. */
    private fun AppRun.openFilter(activity: MainActivity) {
        filterControl(activity).tap()
        waitFor(activity, R.id.cinemaFilterFragment)
    }

    /** Taps the filter's apply button; returns once the tab is back. */
    private fun AppRun.apply(activity: MainActivity) {
        (activity.binding() as ChipFilterBinding2).actionButton.tap()
        waitFor(activity, R.id.browseCinemaFragment)
    }

    /** Opens the filter, picks the chip that reads [chip] and applies it. */
    private fun AppRun.applyFilter(activity: MainActivity, chip: String) {
        openFilter(activity)
        chips(activity).first { it.text.toString() == chip }.tap()
        apply(activity)
    }

    /** The tab lists [cinemas] of the stand-in's, and no other. */
    private fun AppRun.assertListed(activity: MainActivity, vararg cinemas: String) {
        idleUntil { shownText(activity).filter { it in everyCinema } == cinemas.toList() }
        assertEquals(cinemas.toList(), shownText(activity).filter { it in everyCinema })
    }

    private fun find(view: android.view.View): BottomNavigationView? = when (view) {
        is BottomNavigationView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
