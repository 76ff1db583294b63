package app.home

import kotlinx.coroutines.delay

/**
 * Suspending step that waits 500 ms for each received value.
 */
class HomeDelaySuspend : suspend (Int) -> Unit {
    override suspend fun invoke(importantContent: Int) {
        // The value is ignored, so every value waits the same 500 ms.
        delay(500L)
    }
}
