/*
 * A shared no-argument callback that does nothing when invoked.
 */
package accountmanagement

class NoOpAction : () -> Unit {
    override fun invoke() {
        // No-op
    }

    companion object {
        val instance: NoOpAction = NoOpAction()
    }
}
