/*
 * Stateless singleton whose invoke does nothing and returns Unit.
 */
package ui.widgets

object UnitProviderA : Function0<Unit> {
    override fun invoke() = Unit
}
