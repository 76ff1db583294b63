/*
 * Follows one pressed pointer per gesture. track waits for the first press, stores its id and
 * position in the shared holder, then reads main-pass events until nothing is pressed. At that
 * point it clears the active pointer.
 */
package app.deferred

import geometry.PointerPosition
import gestures.awaitFirstPress
import pointer.PointerAwaitScope
import pointer.PointerChange
import pointer.PointerKey
import pointer.PointerPass

class AccountStateCollector(
    private val holder: ScreenStateHolder,
) {
    // Follows one pressed pointer until every pointer is released.
    val track: suspend PointerAwaitScope.() -> Unit = {
        val down: PointerChange = awaitFirstPress()
        holder.activePointer = PointerKey(down.id)
        holder.lastPosition = PointerPosition(down.position)
        var event = awaitEvent(PointerPass.Main)
        while (true) {
            val pressed = event.changes.filter { it.pressed }
            // The pointer already being tracked is preferred while it stays pressed. For example,
            // if tracked A lifts while B is still down, the fallback below makes B active.
            var current = pressed.firstOrNull {
                val tracked = holder.activePointer
                tracked != null && it.id == tracked.value
            }
            if (current == null) {
                current = pressed.firstOrNull()
            }
            if (current != null) {
                holder.activePointer = PointerKey(current.id)
                holder.lastPosition = PointerPosition(current.position)
            }
            // This check comes after the update above, so the last recorded position survives the
            // release. Only activePointer is reset to null.
            if (pressed.isEmpty()) {
                holder.activePointer = null
                break
            }
            event = awaitEvent(PointerPass.Main)
        }
    }
}
