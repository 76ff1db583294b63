/*
 * A single shared action whose invoke does nothing, for callers that must supply a handler.
 */
package app.ui.components

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
