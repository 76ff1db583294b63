package launch

import app.databinding.SeatMapBinding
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
 * A code typed on the seat map is looked up on continue: an unknown one shows the code's error, a known one its promotion.
 * A mobile number typed on the seat map goes into the booking's number: a short one holds continue back, a whole one lets it on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class DiscountCodeTest {

    @After
    fun stopContainer() = stopKoin()

    @Test
    fun codesAreLookedUp() {
        val run = AppRun()
        val activity = run.startSignedIn()
        val binding = run.pickSeats(activity).binding as SeatMapBinding
        binding.codeInput.setText("NOSUCH1")
        binding.dateText.tap()
        run.idleUntil { activity.dialog() != null }
        run.pause(500)
        val unknown = views(activity.dialog()!!.dialog!!.window!!.decorView, android.widget.TextView::class.java).map { it.text.toString() }
        assertTrue(unknown.toString(), "Invalid code" in unknown)
        activity.dialog()!!.dismiss()
        binding.codeInput.setText("SUNRISE50")
        binding.dateText.tap()
        run.idleUntil { activity.dialog()?.tag == "tag_dialog_two_buttons" }
        run.pause(500)
        val known = views(activity.dialog()!!.dialog!!.window!!.decorView, android.widget.TextView::class.java).map { it.text.toString() }
        assertTrue(known.toString(), "View promotion" in known)
    }

    @Test
    fun typedMobileNumberIsChecked() {
        val run = AppRun()
        val activity = run.startSignedIn()
        val binding = run.pickSeats(activity).binding as SeatMapBinding
        binding.nameInput.type("0812")
        assertEquals("081-2", binding.seatSelection?.mobileNumber)
        run.idleUntil { !binding.dateText.isEnabled }
        assertFalse(binding.dateText.isEnabled)
        binding.nameInput.type("0898765432")
        assertEquals("089-876-5432", binding.seatSelection?.mobileNumber)
        run.idleUntil { binding.dateText.isEnabled }
        assertTrue(binding.dateText.isEnabled)
    }
}
