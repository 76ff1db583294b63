package app.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import responses.CountdownResponse
import kotlin.coroutines.Continuation

/**
 * The payment review's countdown: every second it posts the minutes and seconds left of [seconds]
 * to the view model's list state, down to 0:00. The continuation argument is unused.
 */
class TickCollector(
    private val seconds: Int,
    private val viewModel: ReloadHandler,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var left = seconds
        while (scope.isActive && left >= 0) {
            viewModel.listState.postValue(CountdownResponse(left / 60, left % 60))
            if (left == 0) break
            delay(1000)
            left--
        }
    }
}
