package app.phone

import app.base.ViewModel
import app.binding.ObservableDelegate
import app.text.TextPatterns
import app.text.setMobileFormatModifier

class PhoneViewModel : ViewModel() {
    /** Formatted on every set; revalidates [isValid]. */
    var mobileNumber: String by ObservableDelegate("", ::setMobileFormatModifier) {
        notifyPropertyChanged(113)
        // Assigning isValid here runs its own observer, so every number change also sends the
        // validity notification.
        isValid = TextPatterns.isValidMobileNumber(this)
    }

    var isValid: Boolean by ObservableDelegate(false) {
        notifyPropertyChanged(182)
    }

    var hasMobileNumber: Boolean by ObservableDelegate(false) {
        notifyPropertyChanged(41)
    }
}
