package launch

import android.view.View
import com.dalnovex.majorcineplex.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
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

    private fun find(view: android.view.View): BottomNavigationView? = when (view) {
        is BottomNavigationView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
