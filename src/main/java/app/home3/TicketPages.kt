package app.home3

import app.error.ApiResult
import app.repository.TicketRepository
import app.repository.loadListPage

/**
 * One page of the user's orders from the API, [limit] of them from the [offset]-th on, active ones only when
 * [isActive], stored as [loadListPage] stores it (the ticket screens read the stored tickets); a DataError carries
 * the page as [fetchWithCache][app.repository.BaseRepository.fetchWithCache] gives it.
 */
suspend fun TicketRepository.fetchWithCache(isActive: Boolean, limit: Int, offset: Int): ApiResult<*> =
    fetchWithCache { loadListPage(isActive, offset, limit) }
