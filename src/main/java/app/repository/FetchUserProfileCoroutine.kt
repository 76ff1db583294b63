package app.repository

/**
 * Fetches the user's favourite genres from the user API.
 */
suspend fun ContactRepository.fetchUserProfileCoroutine():Any = userApiService.getFavoriteGenres()
