/*
 * Holds one consent purpose for data binding; checked is a plain field, while setting isError
 * notifies observers.
 */
package app.consent

import app.binding.ObservableDelegate
import app.binding.PropertyChangedNotifier
import androidx.databinding.BaseObservable

class ConsentPurpose(
    val purposeId: String,
    val purpose: String,
    val isRequired: Boolean
) : BaseObservable() {
    @JvmField
    var checked: Boolean = false

    var isError: Boolean by ObservableDelegate(false, PropertyChangedNotifier(this, 32))
}
