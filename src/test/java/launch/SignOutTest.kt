package launch

import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import user.UserType

/** Sign-out: More's log out, confirmed, revokes the member's session and the app is the guest again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SignOutTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberSignsOutToGuest() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.openMore(activity).rows.tvPaymentCancelHcpTitle.tap()
        run.idleUntil { activity.dialog() != null }
        activity.tapDialog(activity.getString(R.string.logout_dialog_button_ok))
        run.waitFor(activity, R.id.homeFragment)

        val more = run.openMore(activity)
        run.pause(2000)
        assertEquals(UserType.GUEST, more.rows.memberType)
        assertTrue(more.rows.btnCheck.isShown) // log in
        assertNull(activity.dialog())
        // The sign-out's sync (SyncCoroutine: the guest's favourite movies, then the cinemas) runs; it logged a failed cast before.
        assertTrue(ShadowLog.getLogs().none { "ClassCastException" in it.msg && "MovieRepository" in it.msg })
    }
}
