package lambdas

import androidx.lifecycle.Observer
import app.base.fragment.ListState

/** ListState's observer wrapper (kind 6): hands a value on only once, while the state is pending. */
class SharedLambda(private val kind: Int, private val state: ListState, private val observer: Observer<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (state.pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
