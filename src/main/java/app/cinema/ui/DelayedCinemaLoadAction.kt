/*
 * Collects receiver.queryFlow and, once 500 ms pass with no newer value, sends the latest non-null
 * query to the view model's actions.
 */
package app.cinema.ui

import app.query.Query
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
class DelayedCinemaLoadAction(
    private val receiver: NearbyCinemaFragment
) {
    suspend operator fun invoke() {
        receiver.queryFlow
            .debounce(500L)
            .collect { query -> if (query != null) receiver.getViewModel().actions.value = query as Query }
    }
}
