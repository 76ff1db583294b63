/*
 * Pays the summary with a saved card without first setting a payment outcome, then checks that
 * neither the result nor the screen after its Next shows "Paid". shownText and report return
 * collections of strings, so each `in` and containsAll matches a whole shown string, not part of
 * one.
 */
package launch

import app.databinding.OrderConfirmBinding2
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
import org.robolectric.annotation.GraphicsMode

/**
 * The result of a payment still pending claims no "Paid": its Next shows the ticket being issued, then the pending
 * ticket in place of the result's content and its Next.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class PendingResultTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun pendingResultSaysPending() {
        val run = AppRun()
        val activity = run.startSignedIn()
        run.payWithSavedCard(activity, run.openSummary(activity))
        assertEquals(R.id.paymentSuccessFragment, activity.navController.currentDestination?.id)
        // Read on the result screen itself, before Next is tapped.
        assertFalse(run.shownText(activity).toString(), "Paid" in run.shownText(activity))
        (activity.binding() as OrderConfirmBinding2).confirmButton.tap()
        val pending = activity.getString(R.string.pending_ticket_screen_ticket_pending)
        // Waits for the pending text so the checks below read the ticket screen once it is filled
        // in, not right after the navigation.
        run.idleUntil { pending in run.shownText(activity) }
        val texts = run.report(activity, "pay-pending")
        assertTrue(texts.toString(), texts.containsAll(listOf("Please wait a moment", "Issuing ticket", pending)))
        assertFalse(texts.toString(), "Paid" in texts || "Next" in texts)
    }
}
