package ui.personal

import kotlin.reflect.KMutableProperty0
import kotlin.reflect.KProperty

/**
 * A property's delegate calls (getValue/setValue with the owner and the property) answered by the
 * bound property itself, so a write goes through its setter and its own delegate.
 */
class BoundPropertyDelegate<T>(private val target: KMutableProperty0<T>) {
    fun getValue(thisRef: Any?, property: KProperty<*>): T = target.get()

    fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        target.set(value)
    }
}
