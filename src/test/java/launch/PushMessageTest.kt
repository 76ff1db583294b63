package launch

import android.app.Activity
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.core.os.bundleOf
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.main.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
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
import org.robolectric.annotation.GraphicsMode

/**
 * Push: a message for the app reaches the messaging service its manifest declares, which shows it as a
 * notification; its tap opens the app at the message's link.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushMessageTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun pushedMessageShowsItsNotificationWhoseTapOpensItsLink() {
        val run = AppRun()
        run.start().also { run.runToFirstScreen(it.get()) }.pause().stop().destroy()
        val main = run.start()
        run.runToFirstScreen(main.get())
        val app = RuntimeEnvironment.getApplication()
        // As the system does: find the app's service for Firebase's messaging event, then deliver the message to it.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val found = app.packageManager.queryIntentServices(event, 0).single().serviceInfo
        val service = Robolectric.buildService(Class.forName(found.name).asSubclass(Service::class.java), event).create().get()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf("google.message_id" to "m-1",
            "_ab" to "true", "t" to "Tonight only", "a" to "Two seats for one at Cineplex Riverside",
            "uri" to "majorcineplex://couponDetail?couponId=CP300"))
        (service as FirebaseMessagingService).handleIntent(message)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        run.idleUntil { notifications.allNotifications.isNotEmpty() }
        val shown = shadowOf(notifications.allNotifications.single())
        assertEquals("Tonight only", shown.contentTitle.toString())
        assertEquals("Two seats for one at Cineplex Riverside", shown.contentText.toString())

        // A tap, as the system makes it: the notification's content intent is sent, the activity it starts
        // (Braze's trampoline, over the app's paused screen) runs, and the link it opens reaches the app's
        // activity for links (MainActivity, singleTask: a new intent).
        main.pause()
        notifications.allNotifications.single().contentIntent.send()
        val started = shadowOf(app).nextStartedActivity
        val target = app.packageManager.resolveActivity(started, 0)!!.activityInfo.name // declared in the manifest
        Robolectric.buildActivity(Class.forName(target).asSubclass(Activity::class.java), started).setup()
        run.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // What it started, in the order started (Robolectric hands the last one first): the app's launcher
        // screen, then the link on top of it.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.toList().reversed()
        assertEquals("majorcineplex://couponDetail?couponId=CP300", opened.last().dataString)
        opened.forEach {
            assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(it, 0)!!.activityInfo.name)
            main.newIntent(it)
        }
        main.resume()
        run.idleUntil { run.shownText(main.get()).contains("Show the code at the kiosk for a free small popcorn.") }
        assertEquals(R.id.couponDetailFragment, main.get().navController.currentDestination?.id)
        // The coupon's picture has a fixed height: its name and description lie in the window.
        val coupon = listOf("Teal Mobile: free popcorn", "Show the code at the kiosk for a free small popcorn.")
        assertTrue(coupon.all { Screens.findText(main.get().window.decorView, it)?.inWindow() == true })
        // Its ticket card under Use at kiosk has a fixed height, not the window's: the coupon ends in the window.
        assertTrue(main.get().findViewById<android.view.View>(R.id.promotionView).inWindow())
        run.report(main.get(), "push-coupon")
    }
}
