/*
 * Waits 500 ms, then scrolls the result list back to its first item.
 */
package app.cinema.ui

import kotlinx.coroutines.delay

class ScrollToTopAction(
    private val receiver: NearbyCinemaFragment
) {
    suspend operator fun invoke() {
        delay(500)
        receiver.binding.resultList.scrollToPosition(0)
    }
}
