/*
 * Holds the state for entering a mobile number. Each change to the number re-checks it against a
 * pattern and updates isValid. Every property's change callback passes a different numeric id to
 * notifyPropertyChanged.
 */
package app.phone

import app.binding.ViewModel
import app.binding.ObservableDelegate
import go.TextPatterns
import utils.setMobileFormatModifier

class PhoneViewModel : ViewModel() {
    /** Formatted on every set; revalidates [isValid]. */
    var mobileNumber: String by ObservableDelegate("", ::setMobileFormatModifier) {
        notifyPropertyChanged(113)
        isValid = TextPatterns.MOBILE_NUMBER.matches(mobileNumber)
    }

    var isValid: Boolean by ObservableDelegate(false) {
        notifyPropertyChanged(182)
    }

    var hasMobileNumber: Boolean by ObservableDelegate(false) {
        notifyPropertyChanged(41)
    }
}
