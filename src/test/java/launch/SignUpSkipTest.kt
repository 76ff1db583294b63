package launch

import app.databinding.ButtonBinding2
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A sign-up that skips the M-Gen packages gets the greeting, whose button goes on to the favourite cinemas: a starred one is saved and home opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SignUpSkipTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun skipGoesOnThroughTheGreeting() {
        val run = AppRun()
        val activity = run.signUpToMgenPackages("0833333333")
        tapCompose(activity.window.decorView, activity.getString(R.string.skip))
        run.waitFor(activity, R.id.greetingFragment)
        (activity.binding() as ButtonBinding2).button.tap()
        run.waitFor(activity, R.id.selectFavoriteCinemaFragment)
        run.idleUntil { shadowOf(activity).lastRequestedPermission != null }
        activity.answerPermission(false) // the location prompt: don't allow
        run.starRiversideAndGoHome(activity, "0833333333")
        assertEquals("[\"C01\"]", BackendServer.memberField("0833333333", "cinemaBookmarks"))
    }
}
