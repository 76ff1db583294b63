package app.buffer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BufferDrainer(private val host: ProfileRepository) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Waits three seconds first, so anything emitted in that window keeps the default false
        // from being published.
        delay(3000L)
        val pending = host.statusFlow.replayCache
        // Nothing was emitted during the wait, so publish the default state.
        if (pending.isEmpty()) {
            host.statusFlow.emit(false)
        }
    }
}
