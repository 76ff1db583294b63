/*
 * Writes one remaining-seconds value into the fragment's OTP binding and then suspends for 1000
 * milliseconds, which paces callers at one value per second, including after the final 0.
 */
package app.moremenu

import com.dalnovex.majorcineplex.ui.moremenu.fragment.VerifyMobileFragment
import app.databinding.OtpBinding
import kotlinx.coroutines.delay

class VerifyMobileTickCollector(private val fragment: VerifyMobileFragment) {
    suspend fun emit(value: Int) {
        (fragment.getBinding() as OtpBinding).setRemainingSeconds(value)
        delay(DEFAULT_VALUE.toLong())
    }
    private companion object {
        const val DEFAULT_VALUE: Int = 1000
    }
}
