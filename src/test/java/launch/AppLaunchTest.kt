package launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start under Robolectric: MajorApplication, then the launcher activity on the backend
 * stand-in, run until the splash hands over to the first screen. Prints the text that screen shows and
 * writes a screenshot (the README's start command runs this class).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLaunchTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun firstRunLeadsToOnboardingThenHomeShowsTheBackendsMovies() {
        BackendServer.start(0)
        // The manifest's providers do this on a device; Robolectric starts no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer::class.java)

        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(R.id.onBoardingFragment, runToFirstScreen(first.get()))
        report(first.get(), "launch-first-run")
        first.pause().stop().destroy()

        // The splash cleared the first-run flag, so the next start leads home, where the now-showing
        // movies come from the backend stand-in's seed.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals(R.id.homeFragment, runToFirstScreen(next.get()))
        idleUntil { shownText(next.get()).contains("The Long Tide") }
        val texts = report(next.get(), "launch")
        assertTrue(texts.toString(), texts.contains("The Long Tide"))
    }

    private fun runToFirstScreen(activity: MainActivity): Int? {
        idleUntil { activity.navController.currentDestination?.id != R.id.splash }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity.navController.currentDestination?.id
    }

    /** Runs the main looper, while the app's background work goes on, until [done] or a minute passes. */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            announceNetwork()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private val announced = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /** Reports this machine's network to each callback the app registers, as a device does when one is up. */
    private fun announceNetwork() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val network = cm.activeNetwork ?: return
        shadowOf(cm).networkCallbacks.filter { announced.add(it) }.forEach { it.onAvailable(network) }
    }

    private fun shownText(activity: MainActivity): List<String> =
        mutableListOf<String>().also { collectText(activity.window.decorView, it) }

    private fun report(activity: MainActivity, name: String): List<String> {
        val root = activity.window.decorView
        val texts = shownText(activity)
        println("[start] screen: " + activity.navController.currentDestination?.label + " (" +
            activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id) + ")")
        texts.forEach { println("[start] text: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screenshot: $file")
        return texts
    }

    private fun collectText(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), out)
    }
}
