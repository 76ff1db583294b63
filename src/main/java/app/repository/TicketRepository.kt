package app.repository

import android.content.Context
import api.OrdersListApi
import app.error.ApiResult
import app.error.DataError
import app.model.TicketEntity
import cache.AppDataRepository
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent

/**
 * The user's tickets: loaded from the orders API and kept in the local store, where the home
 * screen and the ticket list read them.
 */
class TicketRepository(context: Context) : BaseRepository(context) {
    val ticketDao: OrdersListApi by lazy { KoinJavaComponent.get(OrdersListApi::class.java) }

    val local: AppDataRepository
        get() = localDataManager as AppDataRepository

    /** The stored tickets whose show has not ended longer ago than the buffer time. */
    suspend fun getTickets(): List<TicketEntity> {
        val expiration = System.currentTimeMillis() - local.getTicketBufferTime()
        return local.getAllTickets().filter { it.showTime + it.movieDuration >= expiration }
    }

    /** The stored tickets, newest show first, as they change. */
    fun getTicketsNewestFirst(): Flow<List<TicketEntity>> = local.tickets

    suspend fun countTickets(): Int = local.getAllTickets().size

    /** The next paid ticket whose show is not yet past the showtime expiration. */
    suspend fun getActiveTicket(currentTimeMillis: Long): TicketEntity? {
        val time = currentTimeMillis - local.getShowTimeExpiration()
        return local.getAllTickets().filter { it.status == "PAID" && it.showTime >= time }.minByOrNull { it.showTime }
    }

    suspend fun getTicketByBookingNumber(bookingNumber: String?): TicketEntity? =
        local.getAllTickets().firstOrNull { it.bookingNumber == bookingNumber }

    /** When the tickets were last loaded. */
    fun getLastSyncTime(): Long = local.lastTicketSync

    /** Loads the active tickets and stores them; a [DataError] carries them. */
    suspend fun refreshTickets(): ApiResult<*> = fetchWithCache(
        cacheBlock = { DataError(getTickets(), null) },
    ) {
        CacheTimestampContinuation(this)().data
    }

    /** One page of the active tickets; a [DataError] carries the page. */
    suspend fun fetchTickets(forceRefresh: Boolean, pageSize: Int, offset: Int): ApiResult<*> =
        fetchWithCache { loadListPage(forceRefresh, offset, pageSize) }

    /** Every ticket, those watched marked so. */
    suspend fun getAllTickets(): ApiResult<*> = fetchWithCache { markWatchedItems() }
}
