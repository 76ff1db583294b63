package launch

import android.provider.Settings
import android.webkit.WebView
import app.home.filter.UserSession
import app.payment.CreditCardWebBridge
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * From the M-Gen member list's member row, card pay opens the card page with the member's e-mail; the page reports the
 * card charged (the stand-in's gateway set paid) and the M-Gen result follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MgenMemberCardTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberRowPaysByCard() {
        val run = AppRun()
        val activity = run.payMgenWith("CARD", memberRow = true)
        run.waitFor(activity, R.id.creditCardWebFragment)
        assertEquals("nok@mail.example", activity.screen()!!.requireArguments().getString("key_user_email"))
        // The gateway's page, once the card is charged, calls the page's bridge.
        BackendServer.setPaymentOutcome(UserSession.loyaltyOrder!!.id, "PAID")
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val page = views(activity.screen()!!.requireView(), WebView::class.java).first()
        (shadowOf(page).getJavascriptInterface("android") as CreditCardWebBridge).onSuccess()
        run.idleUntil { activity.navController.currentDestination?.id == R.id.mgenPaymentSuccessFragment }
        assertEquals(R.id.mgenPaymentSuccessFragment, activity.navController.currentDestination?.id)
    }
}
