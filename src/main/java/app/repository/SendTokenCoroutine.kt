package app.repository

import api.request.MemberLinkRequest
import cache.AppDataRepository

class SendTokenCoroutine(
  private val repository: AdvertRepository,
  private val token: String,
  private val imageUrl: String,
) {
  /** Signs in with the token and the member id; the session it answers with is stored. */
  suspend operator fun invoke(): Unit {
    val request = MemberLinkRequest(token, imageUrl, null, 4)
    val response = repository.authApi.login(request)
    (repository.localDataManager as AppDataRepository).saveAuthToken(response.toSessionInfo())
    return Unit
  }
}
