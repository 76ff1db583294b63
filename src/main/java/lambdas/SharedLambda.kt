package lambdas

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Observer wrapper of the single-event LiveData classes (kind 6 ListState, kind 7
 * SingleEventLiveData): hands a value on only once, while it is pending.
 */
class SharedLambda(private val kind: Int, private val pending: AtomicBoolean, private val observer: Observer<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (pending.compareAndSet(true, false)) {
            observer.onChanged(value)
        }
    }
}
