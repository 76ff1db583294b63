package app.repository

import api.request.OtpValidateRequest
import cache.AppDataRepository

/**
 * The session returned by updatePhone replaces the stored auth token.
 */
suspend fun ContactRepository.submitCredentials(name: String, surname: String) {
    (apiClient as AppDataRepository).saveAuthToken(userApi.updatePhone(OtpValidateRequest(name, surname)).toSessionInfo())
}
