/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package accountmanagement

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
