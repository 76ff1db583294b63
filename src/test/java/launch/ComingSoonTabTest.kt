/*
 * Drives the movies tab under Robolectric: once the first tab lists The Long Tide, a tap on the
 * status tab strip's second tab must show Orbit Seven and drop The Long Tide. The screen is then
 * captured and its shown texts checked.
 */
package launch

import com.dalnovex.majorcineplex.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The movies tab's Coming soon tab lists the stand-in's coming-soon movie. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class ComingSoonTabTest {

    /**
     * Koin's global container outlives the test, so it is stopped after each one and the next
     * test's app can start its own.
     */
    @After
    fun stopContainer() = stopKoin()

    @Test
    fun comingSoonTabListsComingSoonMovies() {
        val run = AppRun()
        val activity = run.startHome()
        run.openTab(activity, R.id.moviesFragment)
        run.waitFor(activity, "Now showing", "Coming soon", "The Long Tide")
        // getTabAt counts from 0, so index 1 is the second tab, Coming soon; the strip is picked
        // by its id in case the window holds other TabLayouts.
        views(activity.window.decorView).filterIsInstance<TabLayout>().first { it.id == R.id.statusTabLayout }.getTabAt(1)!!.view.tap()
        run.waitFor(activity, "Orbit Seven")
        val texts = run.report(activity, "movies-coming-soon")
        assertTrue(texts.toString(), texts.containsAll(listOf("Coming soon", "Orbit Seven")))
        // The now-showing title being gone proves the tab replaced the list rather than adding to
        // it.
        assertTrue(texts.toString(), "The Long Tide" !in texts)
    }
}
