package app.fenlebex

import kotlinx.coroutines.flow.flow

/**
 * Passes each countdown value to source and returns after 0 is handled.
 */
suspend fun collectTicks(size: Int, source: ResponseMapper) {
    flow {
        emitPeriodic(size)
    }.collect { second ->
        source(second)
    }
}
