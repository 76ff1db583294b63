package app.payment.flow

import kotlinx.coroutines.flow.flow

internal class CountdownLaunchCoroutine(
    private val repository: PaymentFlowBase,
    private val limit: Int
) {
    suspend fun run() {
        // Each second emits the minutes and seconds left, and this call suspends until zero is emitted.
        flow { CountdownCoroutine(this, limit).run() }.collect { repository.emitEvent(it / 60, it % 60) }
    }
}
