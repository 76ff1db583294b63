package launch

import android.provider.Settings
import android.widget.TextView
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
import org.robolectric.annotation.Config

/**
 * On the M-Gen payment method sheet, e-wallet's LINE Pay opens its screen; the wallet's gateway is not in this build, and
 * the dialog's OK checks the order again: an M-Gen order on the loyalty route (`loyalty/orders/{id}/complete`), not
 * the ticket one, so the M-Gen result follows (unpaid, the member not bought).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MgenLinePayTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun linePayChecksTheLoyaltyOrder() {
        val run = AppRun()
        val activity = run.payMgenWith("E_WALLET", "LINE")
        run.waitFor(activity, R.id.linePayFragment)
        run.idleUntil { activity.dialog() != null }
        val shown = views(activity.dialog()!!.dialog!!.window!!.decorView, TextView::class.java).map { it.text.toString() }
        assertTrue(shown.toString(), "The card payment gateway is not available in this build" in shown)
        // No animations, so the M-Gen result's spinners let the looper idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        activity.tapDialog(activity.getString(R.string.common_ok))
        val mgenResult = listOf(R.id.mgenPaymentSuccessFragment, R.id.mgenStatusFragment)
        run.idleUntil { activity.navController.currentDestination?.id in mgenResult }
        assertTrue(activity.navController.currentDestination?.label.toString(), activity.navController.currentDestination?.id in mgenResult)
        assertEquals("M_FREE_ONLINE", BackendServer.memberType("0833333333"))
    }
}
