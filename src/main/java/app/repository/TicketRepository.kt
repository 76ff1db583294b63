/*
 * Keeps the user's tickets in the local Room database and refreshes them from the API. Each read
 * builds a RoomSQLiteQuery, binds its arguments and hands it with the ticket DAO to
 * BookingQueries. That callable then runs once through CoroutinesRoom.execute, or as a Flow
 * through CoroutinesRoom.createFlow. Writes run through DaoCallable inside a transaction, and
 * network loads go through fetchWithCache, which wraps their result in an ApiResult.
 */
package app.repository

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import api.OrdersListApi
import app.cinema.db.DaoCallable
import app.cinema.db.BookingQueries
import app.error.ApiResult
import app.error.DataError
import app.branch.NetworkMonitor
import app.model.TicketEntity
import cache.AppDataRepository
import app.ui.dialog.DialogCallbacks
import api.UserApi
import kotlinx.coroutines.flow.Flow

class TicketRepository(
    val ticketDao: OrdersListApi,
    private val ticketPolicy: DialogCallbacks,
    localDataManager: AppDataRepository,
    userApi: UserApi,
    dispatcherProvider: NetworkMonitor
) : BaseRepository(userApi, localDataManager, dispatcherProvider), TicketDataSource {

    /**
     * Emits every stored ticket, latest showTime first, and emits again whenever Room marks the
     * ticket table as changed.
     */
    override suspend fun getTicketsNewestFirst(): Flow<List<TicketEntity>> {

        val expirationTime = System.currentTimeMillis()-localDataManager.getTicketBufferTime()
        val dao = localDataManager.database.ticketDao()
        // The second argument to acquire is the count of ? placeholders, zero here since the query
        // takes no parameters.
        val query = RoomSQLiteQuery.acquire(
            " SELECT `ticket`.`bookingNumber` AS `bookingNumber`, `ticket`.`orderId` AS `orderId`, `ticket`.`cinemaId` AS `cinemaId`, `ticket`.`showTime` AS `showTime`, `ticket`.`movieDuration` AS `movieDuration`, `ticket`.`cinema` AS `cinema`, `ticket`.`movie` AS `movie`, `ticket`.`showInfo` AS `showInfo`, `ticket`.`seats` AS `seats`, `ticket`.`tax` AS `tax`, `ticket`.`status` AS `status`, `ticket`.`price` AS `price`, `ticket`.`ticketType` AS `ticketType`, `ticket`.`createdOn` AS `createdOn` FROM ticket ORDER BY showTime DESC",
            0
        )
        // The last argument selects which result mapping the DAO callable applies
        val flow = CoroutinesRoom.createFlow(dao.db, false, arrayOf("ticket"), BookingQueries(dao, query, 5)) as Flow<List<TicketEntity>>

        return flow

    }

    /**
     * Returns the full stored list from the local store rather than a count.
     */
    override suspend fun refreshTicketCount(): List<TicketEntity> {
        val threshold = System.currentTimeMillis() - localDataManager.getTicketBufferTime()
        return localDataManager.getAllTickets()
    }

    override suspend fun countTickets(): Int {
        val expirationTime = System.currentTimeMillis()-localDataManager.getTicketBufferTime()
        val dao = localDataManager.database.ticketDao()
        // COUNT(bookingNumber) skips rows whose bookingNumber is null; an empty table gives 0.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(bookingNumber) FROM ticket", 0)
        val cancellationSignal = CancellationSignal()
       // A null result from the callable is turned into 0, so the caller always gets a number.
       return CoroutinesRoom.execute(dao.db, false, cancellationSignal, BookingQueries(dao, query, 0)) as Int? ?: 0
    }



    override suspend fun getNextPaidTicket(currentTimeMillis: Long): TicketEntity? {

        // The cutoff lets shows that began recently still count: with currentTimeMillis 10_000_000
        // and an expiration of 3_600_000, any PAID ticket with showTime above 6_400_000 qualifies.
        val time = currentTimeMillis - localDataManager.getShowTimeExpiration()
        val dao = localDataManager.database.ticketDao()
        // Picks the PAID ticket with the earliest showTime after the cutoff; the result is null when
        // no such ticket has that exact status.
        val query = RoomSQLiteQuery.acquire(
            "SELECT `ticket`.`bookingNumber` AS `bookingNumber`, `ticket`.`orderId` AS `orderId`, `ticket`.`cinemaId` AS `cinemaId`, `ticket`.`showTime` AS `showTime`, `ticket`.`movieDuration` AS `movieDuration`, `ticket`.`cinema` AS `cinema`, `ticket`.`movie` AS `movie`, `ticket`.`showInfo` AS `showInfo`, `ticket`.`seats` AS `seats`, `ticket`.`tax` AS `tax`, `ticket`.`status` AS `status`, `ticket`.`price` AS `price`, `ticket`.`ticketType` AS `ticketType`, `ticket`.`createdOn` AS `createdOn` FROM ticket WHERE status == \"PAID\" AND showTime > ? ORDER BY showTime LIMIT 1",
            1
        )
        // Fills the single placeholder declared by acquire's argument count of 1.
        query.bindLong(1, time)
        // The signal lets Room abort the query if the calling coroutine is cancelled.
        val cancellationSignal = CancellationSignal()
        return  CoroutinesRoom.execute(dao.db, false, cancellationSignal, BookingQueries(dao, query, 3)) as TicketEntity?
    }

    override suspend fun getTicketByBookingNumber(bookingNumber: String?): TicketEntity? {

        val dao = localDataManager.database.ticketDao()
        val query = RoomSQLiteQuery.acquire("SELECT * FROM ticket WHERE bookingNumber = ? LIMIT 1", 1)
        // A null booking number binds SQL NULL, and since bookingNumber = NULL is never true in
        // SQL, the lookup then returns null.
        if (bookingNumber == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, bookingNumber)
        }
        val cancellationSignal = CancellationSignal()
        // LIMIT 1 means at most one row comes back; with none, the cast yields null.
        val ticket = CoroutinesRoom.execute(dao.db, false, cancellationSignal, BookingQueries(dao, query, 2)) as TicketEntity?

        return ticket
    }

    override suspend fun replaceTickets(ticket: TicketEntity) {
        val dao = localDataManager.database.ticketDao()
        // The true flag makes Room run the write inside a transaction, so a reader never sees a
        // half-written ticket.
        CoroutinesRoom.execute(dao.db, true, DaoCallable(20, dao, ticket))
    }

    /** Runs [block] as [fetchWithCache] does: a DataError carries its result, an ApiError its failure. */
    suspend fun safeCall(block: suspend TicketRepository.() -> Any?): ApiResult<*> = fetchWithCache { block() ?: Unit }

    /** Loads every ticket of the user from the API, those watched marked so, without storing them. */
    suspend fun fetchTickets(): List<TicketEntity> = markWatchedItems()

    /** Loads the active tickets and stores them; a DataError carries them, the stored ones when offline. */
    suspend fun refreshTickets(): ApiResult<*> = fetchWithCache(
        cacheBlock = { DataError(local.getAllTickets(), null) },
    ) {
        // The continuation is invoked with this repository, and only its data field becomes the
        // result that fetchWithCache wraps.
        CacheTimestampContinuation(this)().data
    }

    /** The local store the tickets are kept in. */
    val local: AppDataRepository
        get() = localDataManager
}
