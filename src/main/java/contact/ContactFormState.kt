package contact

import android.util.Patterns
import androidx.databinding.BaseObservable

/** The contact details a booking is sent with; [isValid] holds while the email is well formed. */
class ContactFormState : BaseObservable() {
    var email: String = ""
        set(value) {
            field = value
            isValid = value.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(value).matches()
            notifyChange()
        }

    var mobileNumber: String = ""
        set(value) {
            field = value
            notifyChange()
        }

    /** [mobileNumber], as the ticket summary's contact step names it. */
    var phone: String
        get() = mobileNumber
        set(value) {
            mobileNumber = value
        }

    var isValid: Boolean = false
}
