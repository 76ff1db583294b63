/*
 * Creates a new screen model each time it is invoked, picked by kind, and is used as a lazy
 * initializer. Kind 0 gives a ProfileEditViewModel, 1 a ContactChangeModel and 2 a
 * NameChangeModel, while any other value gives an OtpViewModel. The companion holds one factory
 * for each of kinds 0 to 3.
 */
package app.login

import signin.OtpViewModel
import app.profile.ContactChangeModel
import app.profile.NameChangeModel
import app.profile.ProfileEditViewModel

class StateFactory(val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            // All ten saved and editable profile fields start as empty strings.
            0 -> ProfileEditViewModel().apply {
                savedFirstName = ""
                savedLastName = ""
                savedPhone = ""
                savedEmail = ""
                savedBirthday = ""
                firstName = ""
                lastName = ""
                phone = ""
                email = ""
                birthday = ""
            }
            1 -> ContactChangeModel()
            2 -> NameChangeModel()
            else -> OtpViewModel()
        }

    companion object {
        @JvmField
        val paymentState = StateFactory(0)

        @JvmField
        val cardState = StateFactory(1)

        @JvmField
        val sessionState = StateFactory(2)

        @JvmField
        val otpState = StateFactory(3)
    }
}
