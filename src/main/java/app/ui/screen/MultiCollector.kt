package app.ui.screen

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each value to [collector], then runs [afterEach] with it before the next one is taken
 * (kind 8: the home screen's scroll offsets, with a pause after each).
 */
class MultiCollector(
    private val kind: Int,
    private val collector: FlowCollector<Any?>,
    private val afterEach: suspend (Int) -> Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
        afterEach((value as Number).toInt())
    }
}
