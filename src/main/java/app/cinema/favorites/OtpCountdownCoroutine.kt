package app.cinema.favorites

import app.databinding.OtpBinding
import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment
import kotlinx.coroutines.delay

/**
 * One step of the OTP-resend countdown: shows [count] on the binding,
 * then waits one second.
 */
class OtpCountdownCoroutine(
    private val fragment: OtpFragment,
    private val count: Int,
) {
    suspend fun invoke() {
        // The cast throws if the binding is not an OtpBinding.
        val binding = fragment.binding as OtpBinding
        binding.setRemainingSeconds(count)
        // The count is shown before the wait, so each value stays visible for about one second.
        delay(1000)
    }
}
