package app.nointernet

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Counts down from 60 to 0 seconds, one value per second, and hands every value to [source].
 */
class TickFlowRunner(private val source: NoInternetBottomSheet) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runTicks()
    }

    /**
     * Suspends about sixty seconds: sixty-one values, 60 down to 0, with sixty one-second pauses
     * between them.
     */
    suspend fun runTicks() {
        flow {
            for (seconds in 60 downTo 0) {
                emit(seconds)
                // No pause after the last value
                if (seconds > 0) {
                    delay(1000L)
                }
            }
        }.collect { seconds -> source.updateProgress(seconds) }
    }
}
