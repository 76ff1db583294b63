/*
 * Holds the state of a contact-change form: a new email and a new mobile number, each kept in an
 * ObservableDelegate with a string transformer and an EmailFieldObserver, plus an enable flag. The
 * observers link the fields: a change to either text field notifies its binding id and calls
 * updateEnable, which recomputes enable from both new values and the originals. The originals
 * start empty, so they must be set before edits for the "changed" check to mean anything.
 */
package app.profile

import android.util.Patterns
import app.binding.ObservableDelegate
import androidx.databinding.BaseObservable
import go.TextPatterns

class ContactChangeModel : BaseObservable() {
    private val newEmailDelegate: ObservableDelegate<String>
    private val newMobileNumberDelegate: ObservableDelegate<String>
    private val enableDelegate: ObservableDelegate<Boolean>

    var originalMobileNumber: String = ""

    var originalEmail: String = ""

    init {
        val newEmailInitial = ""
        val newEmailTrimmer = StringTrimmer.instance
        // Index 1 selects the new-email branch in EmailFieldObserver, 2 below the mobile branch,
        // and 0 the enable branch.
        val newEmailObserver = EmailFieldObserver(this, 1)
        this.newEmailDelegate = ObservableDelegate(newEmailInitial, newEmailTrimmer, newEmailObserver)

        val newMobileNumberInitial = ""
        val numberFormatter = MobileNumberFormatter.instance
        val numberObserver = EmailFieldObserver(this, 2)
        this.newMobileNumberDelegate = ObservableDelegate(newMobileNumberInitial, numberFormatter, numberObserver)

        this.enableDelegate = ObservableDelegate(
            false,
            EmailFieldObserver(this, 0)
        )
    }

    var newEmail: String by newEmailDelegate

    var newMobileNumber: String by newMobileNumberDelegate

    var enable: Boolean by enableDelegate

    companion object {
        @JvmStatic
        fun updateEnable(model: ContactChangeModel) {
            val newEmail: String = model.newEmail
            val pattern = Patterns.EMAIL_ADDRESS
            val matcher = pattern.matcher(newEmail as CharSequence)
            val validEmail = matcher.matches()
                && model.newEmail != model.originalEmail

            val newMobileNumber: String = model.newMobileNumber
            val validMobile = TextPatterns.MOBILE_NUMBER.matches(newMobileNumber)
                && model.originalMobileNumber != model.newMobileNumber

            val shouldEnable = validEmail || validMobile
            model.enable = shouldEnable
        }
    }
}
