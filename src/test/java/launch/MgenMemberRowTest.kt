package launch

import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The M-Gen member list's member row signs the number's member in and goes on to the review and payment (Thai QR). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class MgenMemberRowTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun memberRowGoesOnToPay() {
        val run = AppRun()
        val activity = run.payMgenWith("THAI_QR", memberRow = true)
        run.waitFor(activity, R.id.qrPaymentFragment)
        assertEquals(R.id.qrPaymentFragment, activity.navController.currentDestination?.id)
    }
}
