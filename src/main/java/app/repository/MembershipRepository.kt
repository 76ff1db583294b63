package app.repository

import android.content.Context
import app.error.ApiResult
import app.error.DataError
import org.koin.java.KoinJavaComponent

/**
 * The member's bookings as the cinema screens load them before the nearby cinemas: the tickets are
 * synced into the local store, tried again when a call fails.
 */
class MembershipRepository(context: Context) : BaseRepository(context) {
    val ticketRepository: TicketRepository by lazy { KoinJavaComponent.get(TicketRepository::class.java) }

    /** Runs [block] as [fetchWithCache] does: a [DataError] carries its result, an ApiError its failure. */
    suspend fun safeCall(block: suspend MembershipRepository.() -> Any?): ApiResult<*> = fetchWithCache { block() ?: Unit }

    /** Loads the tickets into the store, up to [attempts] times until a load succeeds; the last result is returned. */
    suspend fun syncTicketsWithRetry(attempts: Int = 3): ApiResult<*> {
        var result: ApiResult<*> = ticketRepository.refreshTickets()
        var left = attempts - 1
        while (result !is DataError && left-- > 0) {
            result = ticketRepository.refreshTickets()
        }
        return result
    }
}
