/*
 * A shared zero-argument callback whose invoke does nothing.
 */
package app.account.ui

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
