package app.home

import app.home.sections.RetryEvent
import com.dalnovex.majorcineplex.ui.home.fragment.HomeFragment
import kotlinx.coroutines.delay

/**
 * Waits for the given delay, dispatches a RetryEvent and cancels the fragment's state job.
 */
class HomeDelayedCancel(
    private val delayMillis: Long,
    private val fragment: HomeFragment,
) {
    internal suspend fun run() {
        // If cancelled during this delay, neither the event nor the job cancel happens.
        delay(delayMillis)
        // Dispatched before the cancel, and sent even when stateJob is null.
        fragment.sharedViewModel.events.dispatch(RetryEvent)
        fragment.stateJob?.cancel(null)
    }
}
