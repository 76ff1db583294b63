package launch

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A phone of 360 x 740 dp, walked by touch from the start: onboarding, home, each tab, and the screens a touch or
 * two further (log in, OTP, watch list, settings, contact, FAQ, a movie's showtimes, the cinema map and filter, a
 * promotion, the member's saved cards). On each, every control shown (a view that takes clicks, a field, a switch)
 * and every text has a size, lies in the window unless a list or scroll holds it, and is the view a touch at its
 * middle reaches. Each screen's picture is written to target/walk-NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun eachScreenWithinThreeTouchesOfTheStartShowsItsControlsWhereATouchReachesThem() {
        val run = AppRun()
        val first = run.start()
        assertEquals(R.id.onBoardingFragment, run.runToFirstScreen(first.get()))
        run.assertUsable(first.get(), "onboarding")
        first.pause().stop().destroy()

        val a = run.start().get()
        run.runToFirstScreen(a)
        run.waitFor(a, "The Long Tide")
        run.assertUsable(a, "home")
        for ((name, tab) in listOf("movies" to R.id.moviesFragment, "cinemas" to R.id.browseCinemaFragment,
                "promotions" to R.id.promotionFragment, "more" to R.id.moreMenuFragment)) {
            run.openTab(a, tab)
            run.waitFor(a, tab)
            run.assertUsable(a, name)
        }
        for ((row, screen) in listOf("Watch list" to R.id.watchListFragment, "Settings" to R.id.settingsFragment,
                "Contact us" to R.id.contactUsFragment, "FAQ" to R.id.faqFragment)) {
            run.openMore(a)
            tapText(a.window.decorView, row)
            run.waitFor(a, screen)
            run.assertUsable(a, a.resources.getResourceEntryName(screen))
            a.onBackPressedDispatcher.onBackPressed()
        }
        run.openTab(a, R.id.moviesFragment)
        run.waitFor(a, "The Long Tide")
        tapText(a.window.decorView, "The Long Tide")
        run.waitFor(a, R.id.movieShowTimeFragment)
        run.assertUsable(a, "showtimes")
        a.onBackPressedDispatcher.onBackPressed()

        run.openTab(a, R.id.promotionFragment)
        run.waitFor(a, "Sunrise Bank card: 50 THB off")
        tapText(a.window.decorView, "Sunrise Bank card: 50 THB off")
        run.idleUntil { a.navController.currentDestination?.id != R.id.promotionFragment }
        run.pause(500)
        run.assertUsable(a, "promotion-detail")
        a.onBackPressedDispatcher.onBackPressed()

        run.openMore(a).rows.btnCheck.tap()
        run.waitFor(a, R.id.loginFragment)
        run.assertUsable(a, "login")
        a.onBackPressedDispatcher.onBackPressed()
        val otp = run.requestOtp(a, "0812345678")
        run.assertUsable(a, "otp")
        otp.submit(backend.BackendServer.lastOtp("0812345678"))
        run.waitFor(a, R.id.homeFragment)
        run.openMore(a)
        run.assertUsable(a, "more-member")
        tapText(a.window.decorView, "Saved cards")
        run.waitFor(a, R.id.savedCardFragment)
        run.assertUsable(a, "saved-cards")
        a.onBackPressedDispatcher.onBackPressed()

        // Last, as the cinema filter and map hide the bottom bar and the cinemas tab does not show it again.
        run.openTab(a, R.id.browseCinemaFragment)
        run.waitFor(a, R.id.browseCinemaFragment)
        a.window.decorView.findViewById<View>(R.id.fragment_nearby_cinema_row0).tap()
        run.waitFor(a, R.id.cinemaFilterFragment)
        run.assertUsable(a, "cinema-filter")
        a.onBackPressedDispatcher.onBackPressed()
        run.waitFor(a, R.id.browseCinemaFragment)
        tapText(a.window.decorView, "Map")
        run.waitFor(a, R.id.cinemaMapFragment)
        run.assertUsable(a, "cinema-map")
    }

    /** Checks each control and text the top screen shows (see the class comment) and saves the screen's picture. */
    private fun AppRun.assertUsable(activity: MainActivity, name: String) {
        pause(800)
        val root = activity.window.decorView
        screenshot(root, "walk-$name")
        val window = Rect(0, 0, root.width, root.height)
        val faults = views(root).filter { it.isShown && (isControl(it) || it is TextView && it.text.isNotBlank()) }.mapNotNull { v ->
            val place = IntArray(2).also(v::getLocationInWindow)
            val rect = Rect(place[0], place[1], place[0] + v.width, place[1] + v.height)
            val touched = if (isControl(v)) reached(root, rect.centerX(), rect.centerY()) else null
            when {
                v.width == 0 || v.height == 0 -> "0 px"
                scrolled(v) -> null // a list or scroll brings it into the window, as a finger scrolls it
                !window.contains(rect) -> "off the screen at $rect"
                touched != null && touched !== v && !inside(touched, v) && !inside(v, touched) -> "not reached: a touch at its middle goes to $touched"
                else -> null
            }?.let { "$it: $v ${(v as? TextView)?.text ?: ""}" }
        }
        assertTrue("$name:\n" + faults.joinToString("\n"), faults.isEmpty())
    }

    private fun isControl(v: View) = v.isEnabled && (v.hasOnClickListeners() || v is EditText || v is CompoundButton)

    private fun scrolled(v: View): Boolean = generateSequence(v.parent as? View) { it.parent as? View }.any {
        it is ScrollView || it is NestedScrollView || it is HorizontalScrollView || it is RecyclerView || it is AbsListView ||
            it is ViewPager || it is ViewPager2
    }

    /** The view a touch at [x], [y] goes to: the topmost one there that takes touches, as a ViewGroup hands them on. */
    private fun reached(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) reached(v.getChildAt(i), x, y)?.let { return it }
        return v.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun inside(child: View, parent: View) = generateSequence(child.parent as? View) { it.parent as? View }.any { it === parent }
}
