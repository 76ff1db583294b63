package app.binding

import androidx.databinding.BaseObservable

/**
 * Re-notifies the bound property [fieldId] of [owner] on every change, as the shared event hubs'
 * notify kinds do; the new value itself is not read.
 */
class PropertyChangedNotifier(private val owner: BaseObservable, private val fieldId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        owner.notifyPropertyChanged(fieldId)
    }
}
