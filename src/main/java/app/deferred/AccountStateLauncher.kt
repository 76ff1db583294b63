/*
 * Passes a fresh collector's track block, bound to the shared holder, to GestureLoops.awaitEach
 * for the host.
 */
package app.deferred

import pointer.PointerInputHost
import support.GestureLoops

class AccountStateLauncher(
    private val holder: ScreenStateHolder,
) {
    suspend operator fun invoke(host: PointerInputHost) {
        GestureLoops.awaitEach(host, AccountStateCollector(holder).track)
    }
}
