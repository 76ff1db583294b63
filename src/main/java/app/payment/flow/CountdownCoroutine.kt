/*
 * Emits limit, limit minus one, down to 0 into the sink, one value per second.
 */
package app.payment.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class CountdownCoroutine(
    private val sink: FlowCollector<Int>,
    private val limit: Int,
) {
    suspend fun run() {
        val iterator = (limit downTo 0).iterator()
        while (iterator.hasNext()) {
            val second = iterator.nextInt()
            sink.emit(second)
            // There is no wait after 0, so a limit of 3 emits four values over three seconds and a
            // negative limit emits nothing.
            if (second > 0) delay(1000)
        }
    }
}
