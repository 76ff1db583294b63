/*
 * Bindable state for one-time-code entry. Each delegate reports through an OtpChangeListener, and
 * updateEnableState derives enable from the code and the error flag.
 */
package signin

import androidx.databinding.BaseObservable
import app.binding.ObservableDelegate

class OtpViewModel : BaseObservable() {

    private val otpState = ObservableDelegate("", OtpChangeListener(this, 2))

    var otp: String by otpState

    private val enableState = ObservableDelegate(false, OtpChangeListener(this, 0))

    var enable: Boolean by enableState

    private val errorState = ObservableDelegate(false, OtpChangeListener(this, 1))

    /**
     * Renaming the setter on the JVM keeps it from clashing with the explicit setError(Boolean)
     * below.
     */
    @set:JvmName("updateErrorFlag")
    var isError: Boolean by errorState

    fun setError(error: Boolean) {
        isError = error
    }

    companion object {

        // Enabled only for a complete six-digit code without an error shown.
        @JvmStatic
        fun updateEnableState(otpViewModel: OtpViewModel) {
            // For "12345", or for a six-character code while isError is true, enable ends up
            // false.
            otpViewModel.enable = (otpViewModel.otp.length == 6 &&
                    !otpViewModel.isError)
        }
    }
}
