package app.repository

import app.cinema.db.TicketDaos
import app.model.TicketEntity
import cache.AppDataRepository
import com.dalnovex.majorcineplex.data.local.db.MajorDatabase
import kotlinx.coroutines.flow.Flow
import org.koin.java.KoinJavaComponent

/** The user's tickets as the local database holds them. */
interface TicketDataSource {
    suspend fun getTicketsNewestFirst(): Flow<List<TicketEntity>>

    suspend fun refreshTicketCount(): List<TicketEntity>

    suspend fun countTickets(): Int

    suspend fun getNextPaidTicket(currentTimeMillis: Long): TicketEntity?

    suspend fun getTicketByBookingNumber(bookingNumber: String?): TicketEntity?

    suspend fun replaceTickets(ticket: TicketEntity)
}

/** The app's Room database, as the container holds it. */
val AppDataRepository.database: MajorDatabase
    get() = KoinJavaComponent.get(MajorDatabase::class.java)

/** The ticket table's DAO. */
fun MajorDatabase.ticketDao(): TicketDaos = ticketDaos()

val TicketDaos.db
    get() = database
