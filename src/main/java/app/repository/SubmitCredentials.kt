/*
 * Sends the name and surname, then saves the session built from the reply as the auth token.
 */
package app.repository

import api.request.OtpValidateRequest
import cache.AppDataRepository

suspend fun ContactRepository.submitCredentials(name: String, surname: String) {
    (localDataManager as AppDataRepository).saveAuthToken(userApiService.updatePhone(OtpValidateRequest(name, surname)).toSessionInfo())
}
