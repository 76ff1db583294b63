/*
 * Runs ConstraintLayout placement by handing the captured measurables to the Measurer's
 * performLayout inside the given placement scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.account.ui

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class ContentBinder(
    private val binder: Measurer,
    private val item: List<Measurable>,
    private val context: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (this.context) {
            else -> {
                // with(binder) brings the member extension performLayout into scope, and the
                // file-level Suppress lets this reach library-internal API.
                with(binder) { scope.performLayout(item) }
            }
        }
    }
}
