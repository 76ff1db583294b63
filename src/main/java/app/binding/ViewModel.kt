package app.binding

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

/**
 * A lifecycle view model that data binding can observe: a field announces its change by its
 * binding id through [notifyPropertyChanged].
 */
open class ViewModel : androidx.lifecycle.ViewModel(), Observable {
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
