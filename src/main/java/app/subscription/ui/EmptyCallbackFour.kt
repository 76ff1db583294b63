/*
 * A shared no-op callback for any place that takes a () -> Unit.
 */
package app.subscription.ui

object EmptyCallbackFour : () -> Unit {
    override fun invoke() {
    }
}
