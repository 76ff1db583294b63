package launch

import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import user.UserType

/**
 * The account screen's Log out, confirmed in its dialog, signs the member out as More's log out does; home, also
 * from the bar, then lists no member ticket.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class AccountLogOutTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun accountScreensLogOutSignsOut() {
        val run = AppRun()
        val activity = run.startHome()
        run.signIn(activity)
        run.waitFor(activity, "Night Market Heist", "B4, B5") // home lists the member's paid ticket
        run.openMore(activity).rows.tvPaymentCancelMsfTitle.tap()
        run.waitFor(activity, R.id.accountManagementFragment)
        // Compose is laid out here (the list's rows come with the account's load).
        val layOut = ComposeNodes::layOut
        val logOut = activity.getString(R.string.logout_dialog_title)
        run.idleUntil { layOut(activity.window.decorView); logOut in ComposeNodes.texts(activity.window.decorView) }
        tapCompose(activity.window.decorView, logOut)
        run.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        layOut(dialog)
        ComposeNodes.click(dialog, activity.getString(R.string.logout_dialog_button_ok))
        run.waitFor(activity, R.id.homeFragment)
        assertTrue("POST /authentication/revoke" in BackendServer.requests())
        // Home lists no member ticket: the sign-out dropped the member's tickets.
        run.idleUntil { "Now showing" in run.shownText(activity) }
        assertFalse(run.shownText(activity).toString(), "B4, B5" in run.shownText(activity))

        val more = run.openMore(activity)
        run.pause(2000)
        assertEquals(UserType.GUEST, more.rows.memberType)
        assertTrue(more.rows.btnCheck.isShown) // log in
        run.openTab(activity, R.id.homeFragment)
        run.idleUntil { "Now showing" in run.shownText(activity) }
        assertFalse(run.shownText(activity).toString(), "B4, B5" in run.shownText(activity))
    }
}
