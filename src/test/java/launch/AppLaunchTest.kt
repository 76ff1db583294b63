package launch

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    fun firstRunLeadsFromSplashToOnboarding() {
        BackendServer.start(0)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = runToFirstScreen(activity)
        assertEquals(R.id.onBoardingFragment, screen)
        report(activity, "launch-first-run")
    }

    private fun runToFirstScreen(activity: MainActivity): Int? {
        val deadline = System.currentTimeMillis() + 60_000
        while (activity.navController.currentDestination?.id == R.id.splash && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity.navController.currentDestination?.id
    }

    private fun report(activity: MainActivity, name: String) {
        val root = activity.window.decorView
        val texts = mutableListOf<String>()
        collectText(root, texts)
        println("[start] screen: " + activity.navController.currentDestination?.label + " (" +
            activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id) + ")")
        texts.forEach { println("[start] text: $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] screenshot: $file")
    }

    private fun collectText(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), out)
    }
}
