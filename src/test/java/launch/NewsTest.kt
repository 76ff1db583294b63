package launch

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageButton
import app.databinding.NewsDetailBinding
import app.databinding.PromotionsBinding
import backend.BrazeServer
import com.dalnovex.majorcineplex.R
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * News: Braze's Content Cards (its server's stand-in, two cards for the news feed) fill the promotions tab's News
 * list; a row opens its news detail, whose button opens the card's link, and its back arrow returns to the list.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class NewsTest {

    companion object {
        /** Braze's server is up before the app starts, which configures the SDK with its settings. */
        @BeforeClass
        @JvmStatic
        fun startBrazeServer() {
            BrazeServer.start(0)
        }
    }

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun newsCardsListAndOpenTheirDetail() {
        activateNewsSwitch()
        val run = AppRun()
        val activity = run.startHome()
        run.openTab(activity, R.id.promotionFragment)
        val tabs = (activity.binding() as PromotionsBinding).tabLayout
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == "News" }.view.tap()
        val first = listOf("Summer movie marathon", "Five classics back on the big screen, every Saturday in July.")
        val second = listOf("New IMAX screen opens", "Cineplex Riverside opens its IMAX screen with laser projection this Friday.")
        run.waitFor(activity, *(first + second).toTypedArray())
        assertTrue(run.report(activity, "news-list").containsAll(first + second))

        Screens.tap(activity.window.decorView, "Summer movie marathon")
        run.waitFor(activity, R.id.newsDetailFragment)
        val detail = activity.binding() as NewsDetailBinding
        // The card's picture, loaded from the stand-in, in place of the placeholder.
        run.idleUntil { detail.imageView.drawable is BitmapDrawable }
        assertTrue(detail.imageView.drawable is BitmapDrawable)
        assertTrue(run.report(activity, "news-detail").containsAll(first))
        detail.button.tap()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://cinema-app.example/news/summer-marathon", opened.dataString)

        // The toolbar's back arrow returns to the News list.
        views(detail.toolbar, ImageButton::class.java).single { it.contentDescription == detail.toolbar.navigationContentDescription }.tap()
        run.waitFor(activity, R.id.promotionFragment)
        run.waitFor(activity, *(first + second).toTypedArray())
        assertTrue(run.shownText(activity).containsAll(first + second))
    }

    /** NEWS_ENABLE on, as Remote Config keeps a fetched and activated template of its server's. */
    private fun activateNewsSwitch() {
        val app = RuntimeEnvironment.getApplication()
        val appId = app.getString(R.string.google_app_id)
        File(app.filesDir, "frc_${appId}_firebase_activate.json").writeText(
            """{"configs_key":{"NEWS_ENABLE":"true"},"fetch_time_key":${System.currentTimeMillis()},"abt_experiments_key":[]}""")
    }
}
