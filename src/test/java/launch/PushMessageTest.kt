package launch

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Push: a message for the app reaches the messaging service its manifest declares, which shows it as a notification. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushMessageTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun pushedMessageShowsItsNotification() {
        val run = AppRun()
        run.runToFirstScreen(run.start().get())
        val app = RuntimeEnvironment.getApplication()
        // As the system does: find the app's service for Firebase's messaging event, then deliver the message to it.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val found = app.packageManager.queryIntentServices(event, 0).single().serviceInfo
        val service = Robolectric.buildService(Class.forName(found.name).asSubclass(Service::class.java), event).create().get()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(bundleOf("google.message_id" to "m-1",
            "_ab" to "true", "t" to "Tonight only", "a" to "Two seats for one at Cineplex Riverside"))
        (service as FirebaseMessagingService).handleIntent(message)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        run.idleUntil { notifications.allNotifications.isNotEmpty() }
        val shown = shadowOf(notifications.allNotifications.single())
        assertEquals("Tonight only", shown.contentTitle.toString())
        assertEquals("Two seats for one at Cineplex Riverside", shown.contentText.toString())
    }
}
