/*
 * Drives the app under Robolectric from home to the cinemas tab, stars one cinema and reads the
 * second tab's shown texts, then unstars it from that tab. Rows are found by their shown name and
 * their star by id inside that row, and each step waits on the app's looper before the screen is
 * read.
 */
package launch

import android.view.View
import android.widget.TextView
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

/** The star on a cinema row of the cinemas tab makes it a favourite: the Favourite cinemas tab lists it, and drops it once unstarred. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class FavouriteCinemaTest {

    /**
     * Stopping Koin after each test lets the next AppRun start its container anew.
     */
    @After
    fun stopContainer() = stopKoin()

    @Test
    fun starredCinemaShowsUnderFavourites() {
        val run = AppRun()
        val activity = run.startHome()
        val root = activity.window.decorView
        run.openTab(activity, R.id.browseCinemaFragment)
        run.waitFor(activity, "Cineplex Riverside")
        // The star is looked up inside the name's parent, so it belongs to this cinema's row and
        // not another one.
        val row = views(root).first { it is TextView && it.text.toString() == "Cineplex Riverside" }.parent as View
        row.findViewById<View>(R.id.item_cinema_brand_group_row2).tap()
        // The favourites list is the second tab (index 1) of the first TabLayout in the window.
        views(root).filterIsInstance<TabLayout>().first().getTabAt(1)!!.view.tap()
        // Waiting until Paragon Screens Chiang Mai is gone shows the tab has switched, not only
        // that the starred name is still on screen.
        run.idleUntil { run.shownText(activity).let { "Cineplex Riverside" in it && "Paragon Screens Chiang Mai" !in it } }
        val texts = run.report(activity, "favourite-cinemas")
        assertTrue(texts.toString(), "Cineplex Riverside" in texts)
        assertTrue(texts.toString(), "Cineplex Central Park" !in texts && "Paragon Screens Chiang Mai" !in texts)

        // Its star on the tab unstars it: the tab drops it at once.
        val favourite = views(root).first { it is TextView && it.isShown && it.text.toString() == "Cineplex Riverside" }.parent as View
        favourite.findViewById<View>(R.id.item_cinema_brand_row3).tap()
        run.idleUntil { "Cineplex Riverside" !in run.shownText(activity) }
        assertTrue(run.shownText(activity).toString(), "Cineplex Riverside" !in run.shownText(activity))
    }
}
