/*
 * Collects the fragment's refresh flow, conflated, through a MultiCollector that combines a
 * HomeScrollCollector with a 500 ms delay step.
 */
package app.home

import app.ui.screen.MultiCollector
import app.home.HomeScrollCollector as DispatchingSuspendLambda
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer

/**
 * Collects the fragment's refresh flow, keeping only the latest pending value.
 */
class HomeStateCollector(private val fragment: HomeFragment) {
    internal suspend fun collectState() {
        // With capacity 0 and DROP_OLDEST, if values 1, 2 and 3 arrive during one busy pass, only
        // 3 is left to collect.
        val flow = fragment.refreshFlow.buffer(0, BufferOverflow.DROP_OLDEST)
        val delayed = HomeDelaySuspend()
        val VIEW_MATCH_PARENT = DispatchingSuspendLambda(fragment, 6)
        flow.collect(MultiCollector(8, VIEW_MATCH_PARENT, delayed))
    }
}
