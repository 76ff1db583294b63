package app.repository

import api.request.MyContactRequest
import api.request.ProfileRequest
import cache.AppDataRepository

suspend fun ContactRepository.updateUserInfo(email: String, phone: String) {
    val updatedProfile = userApi.updateContact(
        MyContactRequest(
            profile = ProfileRequest(
                firstName = email,
                lastName = phone,
            ),
        ),
    ).profile
    // The cached user is rewritten only when the response carries a profile and user info is
    // already stored; otherwise nothing is saved.
    if (updatedProfile != null){
        (apiClient as AppDataRepository).getUserInfo()?.copy(
            firstName = updatedProfile.firstName,
            lastName = updatedProfile.lastName,
            dateOfBirth = updatedProfile.dateOfBirth,
        )?.let { (apiClient as AppDataRepository).saveUserInfo(it) }
    }
}
