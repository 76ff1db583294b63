/*
 * Copies the stored user's member type, email and phone onto the current Braze user.
 */
package app.analytics

import com.dalnovex.majorcineplex.domain.models.ContactModel
import com.braze.Braze

internal suspend fun AnalyticsTracker.syncBrazeUser() {
    val userInfo = settings.getUserInfo()
    val contact = settings.getUserContact() as ContactModel?
    if (userInfo == null) return
    val user = Braze.getInstance(context).currentUser

    user?.apply {
        addToCustomAttributeArray("member_type", settings.getUserType().code)
    }

    // An empty email or phone is skipped, leaving whatever Braze already holds for that field.
    contact?.communication?.let { comm ->
        if (comm.email.isNotEmpty()) {
            user?.setEmail(comm.email)
        }
        if (comm.phone.isNotEmpty()) {
            user?.setPhoneNumber(comm.phone)
        }
    }
}
