package launch

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import backend.BackendServer
import backend.BrazeServer
import backend.LinkServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.google.firebase.FirebaseApp
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Runs the program under Robolectric as its start does: the backend, link server and Braze stand-ins in-process, then
 * the app (made when first asked for, `launch/robolectric.properties`) and the launcher activity, with the looper
 * turned and the machine's network reported to the app (with its capabilities), under the app's process name, with
 * the manifest's INTERNET permission granted as at install.
 */
class AppRun {

    init {
        BackendServer.start(0)
        LinkServer.start(0) // sets majorcineplex.links, which points Branch at it
        BrazeServer.start(0) // sets majorcineplex.braze, which MajorApplication configures Braze's SDK with
        // A device names the app's process after its package (WorkManager runs work only in that process) and
        // says what the network can do (for a CONNECTED constraint); Robolectric leaves both unset.
        val app = RuntimeEnvironment.getApplication()
        // A device grants the manifest's INTERNET permission at install; Robolectric grants none (Branch opens no
        // session and makes no link without it).
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance().also { c ->
            shadowOf(c).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
                NetworkCapabilities.NET_CAPABILITY_TRUSTED, NetworkCapabilities.NET_CAPABILITY_NOT_VPN).forEach { shadowOf(c).addCapability(it) }
        }
        cm.activeNetwork?.let { shadowOf(cm).setNetworkCapabilities(it, capabilities) }
        // Callbacks the app registered before; DeviceConnectivityManager tells each later one as it registers.
        shadowOf(cm).networkCallbacks.toList().forEach { DeviceConnectivityManager.announce(it) }
        // The manifest's providers do this on a device; Robolectric starts no providers.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        AppInitializer.getInstance(RuntimeEnvironment.getApplication()).initializeComponent(WorkManagerInitializer::class.java)
    }

    fun start(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Starts past the first run (onboarding), so the splash leads home; returns the home activity. */
    fun startHome(): MainActivity {
        start().also { runToFirstScreen(it.get()) }.pause().stop().destroy()
        return start().get().also { runToFirstScreen(it) }
    }

    fun runToFirstScreen(activity: MainActivity): Int? {
        idleUntil { activity.navController.currentDestination?.id != R.id.splash }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return activity.navController.currentDestination?.id
    }

    /** Runs the main looper, while the app's background work goes on, until [done] or a minute passes. */
    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    fun shownText(activity: MainActivity): List<String> =
        mutableListOf<String>().also { collectText(activity.window.decorView, it) }

    fun report(activity: MainActivity, name: String): List<String> {
        val root = activity.window.decorView
        val texts = shownText(activity)
        println("[start] screen: " + activity.navController.currentDestination?.label + " (" +
            activity.resources.getResourceEntryName(activity.navController.currentDestination!!.id) + ")")
        texts.forEach { println("[start] text: $it") }
        println("[start] screenshot: ${screenshot(root, name)}")
        return texts
    }

    /** Draws [root] as a user sees it into target/[name].png, which it returns. */
    fun screenshot(root: View, name: String): File {
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun collectText(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), out)
    }
}
