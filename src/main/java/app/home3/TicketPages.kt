package app.home3

import app.error.ApiResult
import app.repository.TicketRepository

/**
 * One page of the user's orders from the API, [limit] of them from the [offset]-th on, active ones only when
 * [isActive]; a DataError carries the page as [fetchWithCache][app.repository.BaseRepository.fetchWithCache] gives it.
 */
suspend fun TicketRepository.fetchWithCache(isActive: Boolean, limit: Int, offset: Int): ApiResult<*> =
    fetchWithCache { ticketDao.getActiveOrders(isActive, limit, offset) }
