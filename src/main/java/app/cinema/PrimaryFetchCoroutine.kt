/*
 * Loads the primary wrapper list through the cinema repository and returns it only on success.
 */
package app.cinema

import app.error.DataError
import app.repository.BaseRepository
import app.repository.ContactRepository
import app.repository.FetchUserProfileCoroutine

internal suspend fun BaseRequestHandler.primaryFetch(): List<PrimaryWrapper>? {
    @Suppress("UNCHECKED_CAST") val repo = cinemaRepository as ContactRepository<List<PrimaryWrapper>?, QrGenerationState>
    // Any result other than DataError.Success yields null.
    return (BaseRepository.fetch(repo, null, FetchUserProfileCoroutine(repo)) as? DataError.Success)?.data
}
