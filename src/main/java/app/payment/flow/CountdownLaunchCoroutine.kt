package app.payment.flow

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The payment countdown: hands the minutes and seconds left to the view model once a second, down to 0:00. */
class CountdownLaunchCoroutine(private val seconds: Int, private val viewModel: PaymentFlowBase) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (left in seconds downTo 0) {
            suspendCoroutineUninterceptedOrReturn<Any?> { viewModel.emitEvent(left / 60, left % 60, it) }
            if (left > 0) delay(1000L)
        }
    }
}
