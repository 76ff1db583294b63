/*
 * A single shared callback whose invoke does nothing, for places that need some handler.
 */
package app.ui.components

object EmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
