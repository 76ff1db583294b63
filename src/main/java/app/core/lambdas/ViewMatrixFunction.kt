/*
 * Bundles four two-argument functions chosen by id: comparing two semantics nodes by a float sort
 * key, skipping a composer group, reading a layer's matrix into a Matrix, and copying a View's
 * matrix. The companion keeps one shared instance per id.
 */
package app.core.lambdas

import android.graphics.Matrix
import android.view.View
import app.runtime.ComposerRef
import app.runtime.ComposerState
import app.semantics.SemanticsKeys
import app.semantics.SemanticsNodeRef

/**
 * Two-argument functions selected by [id].
 */
class ViewMatrixFunction(
    @JvmField
    val id: Int
) : (Any?, Any?) -> Any {

    override fun invoke(first: Any?, second: Any?): Any {
        when (id) {
            0 -> {
                val node = first as SemanticsNodeRef
                val other = second as SemanticsNodeRef
                val config = node.config
                val key = SemanticsKeys.SORT_KEY
                // A missing key takes FloatDefaults.FIRST for the first node and
                // FloatDefaults.SECOND for the other. The result is Float.compareTo, so it is
                // negative, zero or positive.
                return (config.getOrElse(key, FloatDefaults.FIRST) as Number).toFloat()
                    .compareTo((other.config.getOrElse(key, FloatDefaults.SECOND) as Number).toFloat())
            }
            1 -> {
                val composer = first as ComposerRef
                // Only the low two bits of the flag count. For example, 6 and 3 gives 2, so a
                // skipping composer jumps to its group end, while 7 and 3 gives 3 and does
                // nothing.
                if (((second as Number).toInt() and 3) == 2) {
                    val state = composer as ComposerState
                    if (state.skipping) {
                        state.skipToGroupEnd()
                    }
                }
                return Unit
            }
            2 -> {
                (first as RenderLayer).readMatrix(second as Matrix)
                return Unit
            }
            else -> {
                val view = first as View
                (second as Matrix).set(view.matrix)
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val SORT_BY_Z = ViewMatrixFunction(0)

        @JvmField
        val ROOT_APPLY = ViewMatrixFunction(1)

        @JvmField
        val APPLY_MATRIX = ViewMatrixFunction(2)

        @JvmField
        val COPY_VIEW_MATRIX = ViewMatrixFunction(3)
    }
}
