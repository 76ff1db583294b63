package app.rendabex.flow

import kotlinx.coroutines.flow.drop

/**
 * Suspends until the favourite-cinemas flow completes, so callers need a dedicated coroutine.
 */
suspend fun ShowtimeViewModel.collectTicketFlow() {
    // The first emitted value is skipped
    cinemaRepository.observeFavouriteCinemas().drop(1).collect(SuspendBlock(this, 0))
}
