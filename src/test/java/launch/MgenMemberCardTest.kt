package launch

import android.provider.Settings
import android.webkit.WebView
import app.home.filter.UserSession
import app.payment.CreditCardWebBridge
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * From the M-Gen member list's member row, the typed name, the member's birth date and mobile number reach the review;
 * card pay opens the card page with the member's e-mail; the page reports the card charged (the stand-in's gateway set
 * paid) and the M-Gen card success screen follows; the account screen then shows the member by the typed name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MgenMemberCardTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberRowPaysByCard() {
        val run = AppRun()
        val activity = run.signUpAndOrderMgen(memberRow = true)
        run.waitFor(activity, R.id.mGenPaymentReviewFragment)
        // The review shows the typed name, the member's birth date and the verified mobile number.
        val review = run.report(activity, "mgen-member-review").map { it.trim() }
        assertTrue(review.toString(), review.containsAll(listOf("Somchai Jaidee", "Feb 03, 1998", "089-876-5432")))
        run.payReviewedMgen(activity, "CARD")
        run.waitFor(activity, R.id.creditCardWebFragment)
        assertEquals("nok@mail.example", activity.screen()!!.requireArguments().getString("key_user_email"))
        // The gateway's page, once the card is charged, calls the page's bridge.
        BackendServer.setPaymentOutcome(UserSession.loyaltyOrder!!.id, "PAID")
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val page = views(activity.screen()!!.requireView(), WebView::class.java).first()
        (shadowOf(page).getJavascriptInterface("android") as CreditCardWebBridge).onSuccess()
        run.waitFor(activity, R.id.mGenCardSuccessfully)
        assertEquals(R.id.mGenCardSuccessfully, activity.navController.currentDestination?.id)
        ComposeNodes.layOut(activity.window.decorView)
        run.screenshot(activity.window.decorView, "mgen-card-success")
        // Done goes on with the sign-up's genres (skipped) and cinemas, then home; the account screen shows the member by the typed name.
        ComposeNodes.click(activity.window.decorView, activity.getString(R.string.done))
        run.skipGenresToCinemas(activity)
        run.starRiversideAndGoHome(activity, "0898765432")
        run.openMore(activity).rows.tvPaymentCancelMsfTitle.tap()
        run.waitFor(activity, R.id.accountManagementFragment)
        run.idleUntil { ComposeNodes.layOut(activity.window.decorView); "Somchai Jaidee" in ComposeNodes.texts(activity.window.decorView) }
        assertTrue(ComposeNodes.texts(activity.window.decorView).toString(), "Somchai Jaidee" in ComposeNodes.texts(activity.window.decorView))
    }
}
