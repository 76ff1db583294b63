/*
 * A shared refresh callback whose invoke does nothing.
 */
package accountmanagement

class NoOpRefreshAction : () -> Unit {
    override fun invoke() {
        // No-op
    }

    companion object {
        val instance: NoOpRefreshAction = NoOpRefreshAction()
    }
}
