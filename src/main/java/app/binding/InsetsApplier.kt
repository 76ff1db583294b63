/*
 * Turns window insets into view spacing: invoke reads the system bar insets for the running API
 * level and keeps only the sides whose flags are set. It adds them to the stored initial values
 * and writes the sums as padding or as layout margins. Only top and bottom can be switched on by
 * callers.
 */
package app.binding

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import app.common.InitialPadding

/**
 * Adds the system bar insets to a view's initial padding (type 0) or to its margins (any other type).
 */
class InsetsApplier(
    private val applyTop: Boolean,
    private val applyBottom: Boolean,
    private val type: Int
) : Function3<View, WindowInsets, InitialPadding, Unit> {
    /**
     * Both side flags are fixed to false, so the left and right insets are never read and only the
     * initial left and right values are applied.
     */
    private val applyLeft = false
    private val applyRight = false

    override fun invoke(view: View, insets: WindowInsets, padding: InitialPadding) {
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        if (Build.VERSION.SDK_INT >= 30) {
            val systemBars = insets.getInsets(WindowInsets.Type.systemBars())
            if (applyLeft) left = systemBars.left
            if (applyTop) top = systemBars.top
            if (applyRight) right = systemBars.right
            if (applyBottom) bottom = systemBars.bottom
        } else {
            if (applyLeft) left = insets.systemWindowInsetLeft
            if (applyTop) top = insets.systemWindowInsetTop
            if (applyRight) right = insets.systemWindowInsetRight
            if (applyBottom) bottom = insets.systemWindowInsetBottom
        }

        // Each call starts again from the initial values, so repeated inset dispatches do not
        // stack; an initial top of 16 with a 24 status bar gives 40 every time.
        if (type == 0) {
            view.setPadding(
                padding.left + left,
                padding.top + top,
                padding.right + right,
                padding.bottom + bottom
            )
        } else {
            val lp = view.getLayoutParams()
            if (lp is ViewGroup.MarginLayoutParams) {
                // Left and right become start and end margins, so in a right-to-left layout the
                // initial left value lands on the right side.
                lp.setMarginStart(padding.left + left)
                lp.setMarginEnd(padding.right + right)
                lp.topMargin = padding.top + top
                lp.bottomMargin = padding.bottom + bottom
                view.setLayoutParams(lp)
            } else {
                view.setLayoutParams(null)
            }
        }
    }
}
