/*
 * Builds an animation spec for a size change when kind is 0 and returns null for any other kind;
 * DEFAULT is a shared kind-0 instance.
 */
package app.membership

import app.packing.IntPairs
import app.transition.AnimationSpecs
import app.transition.VisibilityThresholds
import app.unit.BoundsValue
import app.unit.DensityValue
import app.unit.SizeValue

class SpringSpecLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? = when (kind) {
        0 -> {
            val from = (a as SizeValue).packed
            val to = (b as SizeValue).packed
            val thresholds = VisibilityThresholds.values
            val size = IntPairs.pack(1, 1)
            // Every call returns a spec built from the same constants: 400, a SizeValue packed
            // from (1, 1), and 1.
            AnimationSpecs.spring(400.0f, SizeValue(size), 1)
        }
        else -> {
            val bounds = a as BoundsValue
            val density = b as DensityValue
            null
        }
    }

    companion object {
        @JvmField
        val DEFAULT = SpringSpecLambda(0)
    }
}
