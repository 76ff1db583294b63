/*
 * Wraps a callback as a lifecycle Observer that passes every change to it. Equality and hash come
 * from the callback, so any FunctionAdapter observer that wraps the same function compares equal.
 */
package app.payment2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class CallbackObserver(val kind: Int, val callback: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(item: Any) {
        callback.invoke(item)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return callback == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = callback.hashCode()
}
