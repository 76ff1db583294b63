package app.repository

import app.error.DataError

class CacheTimestampContinuation(
    private val repository: TicketRepository
) {
    /** Loads the active tickets into the store, which stamps the sync time; the data is the list. */
    suspend operator fun invoke(): DataError {
        val tickets = ListSaveContinuation(repository)()
        return DataError(tickets, null)
    }
}
