package app.repository

import api.request.ConsentRequest
import api.request.CreateUserRequest
import cache.AppDataRepository

class SaveAdvertCoroutine(
  private val repository: AdvertRepository,
  val memberId: String,
  private val ranges: List<String>,
) {
  /** Registers the member with the consented purposes; the session it answers with is stored. */
  suspend operator fun invoke(): Unit {
    val request = CreateUserRequest(memberId, ConsentRequest(ranges))
    val response = repository.authApi.registerMember(request)
    (repository.localDataManager as AppDataRepository).saveAuthToken(response.toSessionInfo())
    return Unit
  }
}
