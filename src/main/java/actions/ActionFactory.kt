package actions

/**
 * A dialog button's action (one class for every dialog call site; kind names the site): runs the
 * caller's callback, when there is one.
 */
class ActionFactory(private val callback: Function0<*>?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
    }
}
