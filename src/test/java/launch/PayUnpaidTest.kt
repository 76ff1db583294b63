package launch

import app.databinding.OrderConfirmBinding2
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
import org.robolectric.annotation.GraphicsMode

/**
 * Paying the summary with a saved card while the stand-in leaves the payment unpaid ends on the pending result (ticket
 * still being issued); Home on the bar then leaves home alone on the stack, and back leaves the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class PayUnpaidTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun unpaidShowsPendingOrFailed() {
        val run = AppRun()
        val activity = run.startSignedIn()
        run.payWithSavedCard(activity, run.openSummary(activity))
        assertEquals(R.id.paymentSuccessFragment, activity.navController.currentDestination?.id)
        // The stand-in leaves the order DRAFT: next shows the ticket still being issued.
        (activity.binding() as OrderConfirmBinding2).confirmButton.tap()
        run.pause(2000)
        val texts = run.report(activity, "pay-unpaid")
        assertTrue(texts.toString(), texts.containsAll(listOf("Please wait a moment", "Issuing ticket")))
        // Home on the bar pops the booking's screens: home is alone on the stack, and back leaves the app.
        run.openTab(activity, R.id.homeFragment)
        run.waitFor(activity, R.id.homeFragment)
        assertNull(activity.navController.previousBackStackEntry)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
