package launch

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Links: a majorcineplex:// link opened outside the app reaches MainActivity, which opens the link's screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class DeepLinkTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun outsideLinksOpenTheirScreens() {
        val run = AppRun()
        // The whole first launch, paused, stopped and destroyed, comes before the launch that
        // receives the links.
        run.start().also { run.runToFirstScreen(it.get()) }.pause().stop().destroy()
        val main = run.start().also { run.runToFirstScreen(it.get()) }
        for ((link, screen) in listOf("promotions" to R.id.promotionFragment, "watchList" to R.id.moviesFragment)) {
            // The browsable category is added as a browser adds it, so only intent filters that
            // accept browsable links can match.
            val view = Intent(Intent.ACTION_VIEW, Uri.parse("majorcineplex://$link")).addCategory(Intent.CATEGORY_BROWSABLE)
            // As the system does: the manifest's filters pick the activity; being singleTask, the running one gets the link.
            val target = RuntimeEnvironment.getApplication().packageManager.resolveActivity(view, 0)!!.activityInfo
            assertEquals(MainActivity::class.java.name, target.name)
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.launchMode)
            // newIntent hands the intent to the existing activity instance rather than starting
            // another.
            main.newIntent(view)
            run.idleUntil { main.get().navController.currentDestination?.id == screen }
            // The link is the assertion message, so a failure names which link went astray.
            assertEquals(link, screen, main.get().navController.currentDestination?.id)
        }
        // watchList opens the movies screen on its watch-list tab.
        run.idleUntil { main.get().findViewById<TabLayout>(R.id.statusTabLayout)?.selectedTabPosition == 2 }
        // Index 2 is the strip's third tab, counting from 0.
        assertEquals(2, main.get().findViewById<TabLayout>(R.id.statusTabLayout).selectedTabPosition)
        // favoriteCinemas opens the cinemas screen with the favourite cinemas (Cineplex Riverside, starred on the
        // cinemas tab) as its content.
        run.openTab(main.get(), R.id.browseCinemaFragment)
        run.waitFor(main.get(), "Cineplex Riverside")
        // The cinema's name is a TextView whose parent is the cinema's row, and the star control
        // is looked up inside that row.
        val row = views(main.get().window.decorView).first { it is TextView && it.text.toString() == "Cineplex Riverside" }.parent as View
        row.findViewById<View>(R.id.item_cinema_brand_group_row2).tap()
        main.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("majorcineplex://favoriteCinemas")).addCategory(Intent.CATEGORY_BROWSABLE))
        // It is looked up anew at each call because contentLayout can be missing, which is why
        // findViewById may return null, until the link's screen is laid out.
        val content = { main.get().findViewById<ViewGroup>(R.id.contentLayout) }
        run.idleUntil { content()?.let { c -> views(c).any { it is TextView && it.isShown && it.text.toString() == "Cineplex Riverside" } } == true }
        run.report(main.get(), "favourite-cinemas-link")
        assertEquals(R.id.browseCinemaFragment, main.get().navController.currentDestination?.id)
        assertTrue(views(content()).any { it is TextView && it.isShown && it.text.toString() == "Cineplex Riverside" })
    }
}
