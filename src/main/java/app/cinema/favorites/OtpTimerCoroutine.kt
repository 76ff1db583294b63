package app.cinema.favorites

import com.dalnovex.majorcineplex.ui.login.fragment.OtpFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * OTP-resend countdown: counts from 30 down to 0, one step per second.
 */
class OtpTimerCoroutine(
    private val fragment: OtpFragment,
) : suspend (CoroutineScope) -> Unit {
    /** The form the screen's Java code launches it in (the continuation argument is unused). */
    constructor(fragment: OtpFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    /**
     * There are 31 steps, from 30 down to 0 inclusive, so the countdown takes about 31 seconds,
     * including the wait after 0.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (30 downTo 0).asFlow()
            .onEach { OtpCountdownCoroutine(fragment, it).invoke() }
            .collect()
    }
}
