/*
 * Result callback for ListenerLocationCallback. Kind 0 resumes the continuation with the received
 * Location only while it is still active, so updates arriving after a resume or a cancellation are
 * ignored; any other kind resumes with Unit.
 */
package app.branch

import android.location.Location
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class LocationResumeCallback(
    private val continuation: CancellableContinuation<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val location = p1 as Location?
                if (continuation.isActive) {
                    continuation.resume(location)
                }
            }

            else -> {
                p1 as Throwable?
                continuation.resume(Unit)
            }
        }
    }
}
