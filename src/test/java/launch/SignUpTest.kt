package launch

import android.widget.CheckBox
import app.consent.ConsentPurpose
import app.databinding.ButtonLoadingBinding
import app.databinding.ShowtimeListBinding
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import com.dalnovex.majorcineplex.ui.consent.ConsentFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sign-up: a number no member has goes from its OTP to the member benefits and the consent, and becomes a member. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SignUpTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun newNumberSignsUpAsMember() {
        val run = AppRun()
        val activity = run.startHome()
        run.requestOtp(activity, "0811111111").submit(BackendServer.lastOtp("0811111111"))
        run.waitFor(activity, R.id.createUserFragment)
        (activity.binding() as ButtonLoadingBinding).actionButton.tap()
        run.waitFor(activity, R.id.consentFragment)
        run.idleUntil { activity.list().childCount == 2 }

        // The required purpose left unticked stops the sign-up and is marked.
        val consent = activity.screen() as ConsentFragment
        (activity.binding() as ShowtimeListBinding).actionButton.tap()
        run.pause(1000)
        assertTrue(consent.adapter.currentList.any { (it as ConsentPurpose).isError })
        assertNull(BackendServer.memberType("0811111111"))

        views(activity.list(), CheckBox::class.java).forEach { it.tap() }
        (activity.binding() as ShowtimeListBinding).actionButton.tap()
        // The stand-in registers the number; the test stops there (the screen then goes on to the M-Gen packages).
        run.idleUntil { BackendServer.memberType("0811111111") != null }
        assertEquals("M_FREE_ONLINE", BackendServer.memberType("0811111111"))
    }
}
