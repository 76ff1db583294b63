/*
 * A no-op () -> Unit object, handy as a default or ignored callback.
 */
package app.subscription.ui

object EmptyCallbackThree : () -> Unit {
    override fun invoke() {
    }
}
