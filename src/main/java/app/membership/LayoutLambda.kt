/*
 * Kind 0 places a held placeable at the sum of two packed offsets; any other kind draws a node's
 * content, then calls graphicsLayer with both longs.
 */
package app.membership

import app.draw.DrawCalls
import app.draw.PaintStyle
import app.graphics.Layout
import app.math.NumberMath
import app.measure.PlaceableHolder
import app.measure.PlacementScope
import app.node.NodeRef
import app.unit.Offsets

class LayoutLambda(
    val kind: Int,
    val offsetX: Long,
    val offsetY: Long,
    val holder: Any?,
    val spec: Any?,
) : Function1<Any?, Unit> {
    override fun invoke(o: Any?): Unit = when (kind) {
        0 -> {
            val t = o as PlacementScope
            val u = holder as PlaceableHolder
            // Adds both packed offsets component by component (high and low 32 bits).
            val d = NumberMath.add(
                (offsetX shr 32).toInt() + (offsetY shr 32).toInt(),
                (offsetX and 4294967295L).toInt() + (offsetY and 4294967295L).toInt()
            )
            // d gets the summed high halves and the summed low halves, so offsetX (3,5) plus
            // offsetY (10,2) gives 13 and 7; Int addition wraps on overflow. The placeable then
            // goes to d combined with its apparentOffset.
            PlacementScope.place(t, u)
            u.place(Offsets.offset(d, u.apparentOffset), 0.0f, spec as (Any) -> Unit)
        }
        else -> {
            val j = o as NodeRef
            // Content is drawn before the layer call, so it is issued first.
            j.drawContent()
            DrawCalls.graphicsLayer(j, holder as Layout, offsetX, offsetY, 0.0f, spec as PaintStyle, 104)
        }
    }
}
