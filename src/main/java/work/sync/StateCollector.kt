package work.sync

import androidx.work.Logger
import app.deferred.ActionDispatchLambda
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import work.tracking.TrackerLog

/**
 * Registers a [StateListener] with the tracker of [owner] and keeps it registered
 * until the producer [scope] is closed.
 */
class StateCollector(private val owner: ConfigStore) {
    suspend fun collect(scope: ProducerScope<Any?>) {
        val listener = StateListener(owner, scope)
        val tracker = owner.tracker

        // The lock makes the add, the first-listener check and startTracking one step, so two
        // first collectors can't both start tracking.
        synchronized(tracker.lock) {
            // add returns false for a listener already in the set; that listener is then not
            // notified again.
            if (tracker.listeners.add(listener)) {
                // The first listener reads the initial state and starts tracking
                if (tracker.listeners.size == 1) {
                    tracker.state = tracker.readState()

                    Logger.get().debug(TrackerLog.TAG,
                        "${tracker.javaClass.simpleName}: initial state = ${tracker.state}"
                    )

                    tracker.startTracking()
                }
                // Each new listener gets the current state at once, under the lock, so no change
                // slips in before it.
                listener.onStateChanged(tracker.state)
            }
        }

        val action = ActionDispatchLambda(17, owner, listener)
        // Suspends until the producer scope closes; only then does the action run.
        scope.awaitClose(action)
    }
}
