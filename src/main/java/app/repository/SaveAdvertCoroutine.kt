/*
 * Registers a member with its consent ranges through the auth API, then saves the session from the
 * reply as the auth token in local storage.
 */
package app.repository

import api.request.ConsentRequest
import api.request.CreateUserRequest
import cache.AppDataRepository

class SaveAdvertCoroutine(
  private val repository: AdvertRepository,
  val memberId: String,
  private val ranges: List<String>,
) {
  suspend operator fun invoke(): Unit {
    val request = CreateUserRequest(memberId, ConsentRequest(ranges))
    // If registration throws, the token is never saved.
    val response = repository.authApi.registerMember(request)
    (repository.localDataManager as AppDataRepository).saveAuthToken(response.toSessionInfo())
    return Unit
  }
}
