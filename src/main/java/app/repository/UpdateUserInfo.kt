/*
 * Sends a new email and phone, then copies the first name, last name and birth date from the
 * returned profile into the stored user info.
 */
package app.repository

import api.request.MyContactRequest
import api.request.ProfileRequest
import cache.AppDataRepository

suspend fun ContactRepository.updateUserInfo(email: String, phone: String) {
    val updatedProfile = userApiService.updateContact(
        // Only the profile block is sent (defaults 3 leaves address and communication out).
        MyContactRequest(null, null, ProfileRequest(email, phone), 3),
    ).profile
    // A null profile or no stored user info leaves the cache unchanged, and email and phone are
    // not copied here.
    if (updatedProfile != null){
        (localDataManager as AppDataRepository).getUserInfo()?.copy(
            firstName = updatedProfile.firstName,
            lastName = updatedProfile.lastName,
            dateOfBirth = updatedProfile.dateOfBirth,
        )?.let { (localDataManager as AppDataRepository).saveUserInfo(it) }
    }
}
