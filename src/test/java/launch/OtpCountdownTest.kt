package launch

import app.databinding.LoginFormBinding
import app.databinding.OtpBinding
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The OTP screen counts down the seconds until the code can be sent again; then its resend control sends a new code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class OtpCountdownTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun otpScreenShowsSecondsToResend() {
        val run = AppRun()
        val activity = run.startHome()
        run.openMore(activity).rows.btnCheck.tap()
        run.waitFor(activity, R.id.loginFragment)
        val login = activity.binding() as LoginFormBinding
        login.inputEditText.setText("0812345678")
        run.idleUntil { login.loginButton.isEnabled }
        login.loginButton.tap()
        run.waitFor(activity, R.id.otpFragment)
        val otp = activity.binding() as OtpBinding
        // The seconds left, as the screen counts them (30 down to 0): "Resend code in 28 seconds".
        val countdown = { otp.remainingSeconds?.takeIf { it > 0 }?.let { activity.getString(R.string.resend_code_timer, it) } }
        run.idleUntil { countdown()?.let { it in otp.descriptionView.text.toString() } == true }
        assertTrue(otp.descriptionView.text.toString(), countdown()!! in otp.descriptionView.text.toString() && otp.descriptionView.isShown)

        // After the countdown the resend control shows its words; a tap sends a new code.
        run.idleUntil { otp.resendView.isShown }
        assertEquals(activity.getString(R.string.otp_resend_code), otp.resendView.text.toString())
        val sent = { BackendServer.requests().count { it == "POST /authentication/otp/send" } }
        val before = sent()
        run.report(activity, "otp-resend")
        otp.resendView.tap()
        run.idleUntil { sent() > before }
        assertEquals(before + 1, sent())
    }
}
