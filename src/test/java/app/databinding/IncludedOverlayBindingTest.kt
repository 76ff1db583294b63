package app.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import com.dalnovex.majorcineplex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ui.personal.AddressViewModel

/**
 * A binding with an included loading overlay (the M-Gen address form) binds the overlay in its own pass:
 * when the overlay was flushed with executePendingBindings, the call went back to the form, the overlay
 * never bound and the form asked for a new pass every frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IncludedOverlayBindingTest {

    @Test
    fun formBindsItsIncludedOverlayInOnePass() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<LoadingFormBinding>(
            LayoutInflater.from(context), R.layout.fragment_mgen_address, null, false)!!
        binding.setSubmitEnabled(true)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
        assertEquals(View.VISIBLE, binding.loadingOverlay.root.visibility)

        binding.setSubmitEnabled(false)
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
        assertEquals(View.GONE, binding.loadingOverlay.root.visibility)
    }

    /** The address form shows the stored district, and a district typed over it reaches the form's state. */
    @Test
    fun addressFieldShowsTheStoredTextAndTakesTypedText() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = DataBindingUtil.inflate<LoadingFormBinding>(
            LayoutInflater.from(context), R.layout.fragment_mgen_address, null, false)!!
        val form = AddressViewModel().apply { district = "Khlong Toei" }
        binding.validator = form
        binding.executePendingBindings()
        assertEquals("Khlong Toei", binding.passwordInput.binding.inputField.text.toString())
        binding.passwordInput.binding.inputField.setText("Watthana")
        assertEquals("Watthana", form.district)
    }
}
