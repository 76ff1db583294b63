/*
 * Loads the secondary wrapper list through the local store and returns it only on success.
 */
package app.cinema

import app.error.DataError
import app.repository.AuthRepository
import app.repository.BaseRepository
import app.repository.RefreshItemsCoroutine

internal suspend fun BaseRequestHandler.secondaryFetch(): List<SecondaryWrapper>? {
    @Suppress("UNCHECKED_CAST") val repo = localStore as AuthRepository<List<SecondaryWrapper>?, QrGenerationState>
    // A result that is not DataError.Success maps to null here.
    return (BaseRepository.fetch(repo, null, RefreshItemsCoroutine(repo)) as? DataError.Success)?.data
}
