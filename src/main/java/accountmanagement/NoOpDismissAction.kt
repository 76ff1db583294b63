/*
 * A shared dismiss callback that ignores every call.
 */
package accountmanagement

class NoOpDismissAction : () -> Unit {
    override fun invoke() {
        // No-op
    }

    companion object {
        val instance: NoOpDismissAction = NoOpDismissAction()
    }
}
