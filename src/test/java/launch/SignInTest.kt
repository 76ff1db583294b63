package launch

import android.view.View
import app.databinding.OtpBinding
import app.databinding.OtpScreenBinding
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import user.UserType

/** Sign-in by OTP from More: a wrong code shows the code's error, resend sends a new one, the right one signs in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class SignInTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberSignsInWithTheOtpAndMoreShowsTheMembersRows() {
        val run = AppRun()
        val activity = run.startHome()
        val otp = run.requestOtp(activity, "0812345678")
        val form = otp.binding as OtpBinding

        otp.submit("000000")
        run.idleUntil { form.otpError?.isError == true }
        assertEquals(View.VISIBLE, (form as OtpScreenBinding).errorTextView.visibility)
        assertEquals(activity.getString(R.string.otp_error_incorrect_code), form.errorTextView.text.toString())
        assertEquals(R.id.otpFragment, activity.navController.currentDestination?.id)

        val first = BackendServer.lastOtp("0812345678")
        run.idleUntil { form.resendView.isShown } // resend shows once its 30-second countdown has ended
        form.resendView.tap()
        run.idleUntil { BackendServer.lastOtp("0812345678") != first }
        run.pause(1000) // the stand-in prints the code before the app has its answer (the new OTP token)
        otp.submit(BackendServer.lastOtp("0812345678"))
        run.waitFor(activity, R.id.homeFragment)

        val more = run.openMore(activity)
        run.pause(2000)
        assertEquals(UserType.M_FREE_ONLINE, more.rows.memberType)
        assertTrue(more.rows.tvPaymentCancleMessage2.isShown) // ticket history
        assertTrue(!more.rows.btnCheck.isShown) // log in
        assertNull(activity.dialog())
        assertNotEquals(first, BackendServer.lastOtp("0812345678"))
    }
}
