/*
 * Runs one of two callbacks picked by kind: kind 0 updates a state holder's clip flag, and any
 * other kind links a constrained item's edges to its parent or to a reference item.
 */
package app.membership

import app.constraints.ConstraintScope
import app.constraints.HorizontalLinks
import app.constraints.LayoutRef
import app.constraints.VerticalLinks
import app.graphics.ComposeStateHolder

class ConstraintLambda(val enabled: Boolean, val kind: Int, val holder: Any?) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> {
            val state = o as ComposeStateHolder
            // Short-circuits: when enabled is true, holder is never called and clip becomes false.
            val isEnabled = !enabled && (holder as () -> Boolean)()
            if(state.clip != isEnabled) {
                state.mutatedFields = state.mutatedFields or 0x4000
                state.clip = isEnabled
            }
            Unit
        }
        else -> {
            val d = o as ConstraintScope
            val c = d.parent
            val e1 = c.start
            VerticalLinks.link(d.start, e1, 0.0f, 6)
            val e2 = c.end
            VerticalLinks.link(d.end, e2, 0.0f, 6)
            // When enabled, top links to the holder's bottom with 20; otherwise it links to the
            // parent's top with 42.
            val h = if (enabled) (holder as LayoutRef).bottom else c.top
            val f1 = if (enabled) 20f else 42f
            HorizontalLinks.margin(d.top, h, f1, 4)
            Unit
        }
    }
}
