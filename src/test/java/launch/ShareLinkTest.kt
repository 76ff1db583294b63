package launch

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import backend.LinkServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A showtimes row's share and a cinema page's share open the share sheet with a link the link server made for them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class ShareLinkTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun shareTapsOpenTheShareSheetWithALink() {
        val run = AppRun()
        val links = System.getProperty(LinkServer.PROPERTY) // the link server the start runs
        val app = RuntimeEnvironment.getApplication()
        // A device has an app that takes shared text.
        val messages = ComponentName("com.example.messages", "com.example.messages.Compose")
        shadowOf(app.packageManager).addActivityIfNotPresent(messages)
        shadowOf(app.packageManager).addIntentFilterForActivity(messages,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        val activity = run.startHome()
        val root = activity.window.decorView
        run.openTab(activity, R.id.moviesFragment)
        run.waitFor(activity, "The Long Tide")
        tapText(root, "The Long Tide")
        run.waitFor(activity, "Paragon Screens Chiang Mai")
        root.findViewById<RecyclerView>(R.id.rvCalender).getChildAt(1).tap()
        run.waitFor(activity, "Cineplex Riverside")
        // The share control of Cineplex Riverside's row.
        val row = views(root).first { it.parent is RecyclerView && views(it).any { v -> v is android.widget.TextView && v.text == "Cineplex Riverside" } }
        views(row).first { it.contentDescription == "Share" && it.isShown }.tap()
        assertEquals(links + "l/movie/M100/cinema/C01", run.sharedText())

        // The cinema page's details control opens its details page, which has the cinema's share.
        run.openCinemaDetails(activity)
        views(activity.screen()!!.requireView()).first { it.contentDescription == "Share" && it.isShown }.tap()
        assertEquals(links + "l/cinema/C01", run.sharedText())
        assertEquals(2, LinkServer.requests().count { it == "POST /v1/url" })
    }

    /** Waits for the share sheet (the system chooser over a text to send) and returns the text it shares. */
    private fun AppRun.sharedText(): String {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var chooser: Intent? = null
        idleUntil { chooser = app.nextStartedActivity ?: chooser; chooser?.action == Intent.ACTION_CHOOSER }
        assertEquals("the share sheet", Intent.ACTION_CHOOSER, chooser?.action)
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send.getStringExtra(Intent.EXTRA_TEXT)!!
    }
}
