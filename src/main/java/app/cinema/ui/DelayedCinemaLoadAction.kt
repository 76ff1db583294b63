package app.cinema.ui

import collectors.QueryCollector
import kotlinx.coroutines.flow.debounce

class DelayedCinemaLoadAction(
    private val receiver: NearbyCinemaFragment
) {
    suspend operator fun invoke() {
        // A query is collected only after 500 ms with no newer value. This suspends until the flow
        // ends or the scope is cancelled.
        receiver.queryFlow
            .debounce(500L)
            .collect(QueryCollector(receiver, 2))
    }
}
