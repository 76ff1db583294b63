/*
 * Bindable state for the mobile-number form: the number's delegate also receives the mobile-format
 * modifier reference, and its listener keeps enable tied to the pattern check.
 */
package signin

import androidx.databinding.BaseObservable
import app.binding.ObservableDelegate

class MobileNumberViewModel : BaseObservable() {

    private val mobileNumberState = ObservableDelegate(
        "",
        MobileFormatReference.modifierRef,
        MobileNumberChangeListener(this, 1)
    )

    var mobileNumber: String by mobileNumberState

    private val enableState = ObservableDelegate(false, MobileNumberChangeListener(this, 0))

    var enable: Boolean by enableState
}
