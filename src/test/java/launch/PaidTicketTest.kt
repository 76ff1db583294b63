package launch

import android.provider.MediaStore
import app.databinding.MemberCardBaseBinding
import app.databinding.OrderConfirmBinding2
import backend.BackendServer
import com.dalnovex.majorcineplex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * A payment the test sets paid ends on the success screen; next opens the ticket (My Tickets) with its QR code and
 * the member's e-mail; the ticket's picture is saved to the gallery and the app runs on; back leaves the booking.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class PaidTicketTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun paidShowsSuccessAndTicket() {
        val run = AppRun()
        val activity = run.startSignedIn()
        val summary = run.openSummary(activity)
        BackendServer.setPaymentOutcome("PAID")
        run.payWithSavedCard(activity, summary)
        assertEquals(R.id.paymentSuccessFragment, activity.navController.currentDestination?.id)
        run.pause(2000)
        // The result shows its heading over the order's payment (no fixed "Paid") and a labelled Next.
        val result = run.report(activity, "pay-result")
        assertTrue(result.toString(), result.containsAll(listOf("Payment details", "Payment type", "Amount")))
        assertEquals("Next", (activity.binding() as OrderConfirmBinding2).confirmButton.text.toString())
        // The summary's view_cart and the result's purchase events were built (their cart's movies once failed a cast).
        assertTrue(ShadowLog.getLogs().none { "ClassCastException" in it.msg })
        (activity.binding() as OrderConfirmBinding2).confirmButton.tap()
        run.waitFor(activity, R.id.ticketDetailsFragment)
        run.idleUntil { "E6, E7" in run.shownText(activity) }
        val texts = run.report(activity, "pay-ticket")
        val ticket = (activity.binding() as MemberCardBaseBinding).ticketDetail
        assertTrue(texts.toString(), texts.containsAll(listOf("Paid", "The Long Tide", "Cineplex Riverside", "11:00", "E6, E7")))
        // The booking number's QR code, drawn into the ticket.
        assertTrue(ticket.closeIcon.drawable is android.graphics.drawable.BitmapDrawable)
        assertTrue(texts.toString(), texts.any { "somsak@mail.example" in it })
        // The capture (300 ms after the ticket is laid out) saves the picture into the gallery; the app runs on.
        run.pause(2000)
        val saved = shadowOf(activity.contentResolver).insertStatements.filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertTrue(saved.map { it.contentValues }.toString(), saved.any { it.contentValues.getAsString(MediaStore.Images.ImageColumns.MIME_TYPE) == "image/jpeg" })
        assertEquals(R.id.ticketDetailsFragment, activity.navController.currentDestination?.id)
        // Back leaves the booking: home, with no screen of the paid order behind it.
        activity.onBackPressedDispatcher.onBackPressed()
        run.waitFor(activity, R.id.homeFragment)
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }
}
