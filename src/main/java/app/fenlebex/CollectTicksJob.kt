package app.fenlebex

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow

/**
 * Passes each countdown value to source and returns after 0 is handled.
 */
suspend fun collectTicks(size: Int, source: ResponseMapper) {
    flow {
        emitPeriodic(size)
    }.collect { second ->
        source.onTick(second)
    }
}

/** The countdown of the kiosk QR code as a coroutine body, started by FenleBexCodeFragment. */
class CollectTicksJob(private val size: Int, private val source: ResponseMapper) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collectTicks(size, source)
}
