package app.fenlebex

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Counts down from size to 0, waiting one second between values.
suspend fun FlowCollector<Int>.emitPeriodic(size: Int) {
    (size downTo 0).forEach { second ->
        emit(second)
        // No wait after 0, so size 3 emits 3, 2, 1, 0 over three seconds.
        if (second > 0) {
            delay(1000L)
        }
    }
}
