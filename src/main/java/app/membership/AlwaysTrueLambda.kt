/*
 * Stateless singleton no-argument function that returns true on every call.
 */
package app.membership

object AlwaysTrueLambda : Function0<Boolean> {
    override fun invoke(): Boolean = true
}
