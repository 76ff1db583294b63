/*
 * A singleton callback that does nothing when invoked, usable as a () -> Unit.
 */
package app.subscription.ui

object EmptyCallbackOne : () -> Unit {
    override fun invoke() {
    }
}
