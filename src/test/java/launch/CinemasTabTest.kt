package launch

import android.os.Looper
import com.dalnovex.majorcineplex.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The cinemas tab: the bottom bar's Cinemas item opens the cinema browser with its pages. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CinemasTabTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun cinemasTabOpensFromTheBottomBar() {
        val run = AppRun()
        val activity = run.startHome()
        val bar = find(activity.window.decorView)!!
        bar.selectedItemId = R.id.browseCinemaFragment
        run.idleUntil { activity.navController.currentDestination?.id == R.id.browseCinemaFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val texts = run.report(activity, "cinemas-tab")
        assertEquals(R.id.browseCinemaFragment, activity.navController.currentDestination?.id)
        // The browser's pager pages, named by its tab strip.
        assertTrue(texts.toString(), texts.containsAll(listOf("All cinemas", "Favourite cinemas", "Recent")))
    }

    private fun find(view: android.view.View): BottomNavigationView? = when (view) {
        is BottomNavigationView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
}
