package app.repository

import api.request.MemberLinkRequest

class SendTokenCoroutine(
  private val repository: AdvertRepository,
  private val token: String,
  private val imageUrl: String,
) {
  suspend operator fun invoke(): Unit {
    val request = MemberLinkRequest(
      linkToken = token,
      linkTokenSource = imageUrl,
    )
    // imageUrl is sent as linkTokenSource. The session returned by login becomes the stored auth
    // token.
    val response = repository.authApi.login(request)
    repository.localDataManager.saveAuthToken(response.toSessionInfo())
    return Unit
  }
}
