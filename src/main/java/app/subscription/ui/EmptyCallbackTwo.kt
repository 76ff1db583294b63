/*
 * A stateless callback whose invoke does nothing, usable as a () -> Unit.
 */
package app.subscription.ui

object EmptyCallbackTwo : () -> Unit {
    override fun invoke() {
    }
}
