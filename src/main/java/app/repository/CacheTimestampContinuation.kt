package app.repository

import app.error.DataError

class CacheTimestampContinuation(
    private val repository: TicketRepository
) {
    suspend operator fun invoke(): DataError {
        val database = repository.localDataManager
        // The current time and the stored timestamp are read but not used further.
        repository.timeProvider.currentTimeMillis()
        database.shouldRefreshCache()
        // The cache is always cleared, and the result is wrapped with a null second value.
        return DataError(database.clearCache(), null)
    }
}
