/*
 * Supplies a new ToggleState on each call, through one shared factory instance.
 */
package app.rendabex.flow

class NewInstanceFactory : Function0<ToggleState> {
    companion object {
        val factory = NewInstanceFactory()
    }

    override operator fun invoke(): ToggleState =
        ToggleState()

}
