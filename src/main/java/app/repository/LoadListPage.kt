package app.repository

import app.db.TransactionHelpers
import app.model.TicketEntity
import androidx.room.withTransaction
import cache.AppDataRepository

suspend fun TicketRepository.loadListPage(forceRefresh: Boolean, page: Int, pageSize: Int): List<TicketEntity> {
    val domainList = ticketDao.getActiveOrders(forceRefresh, page, pageSize).map { it.toTicketModel() }
    val ticketDaos = (apiClient as AppDataRepository).database.ticketDaos()
    // A pageSize of 0 inserts the tickets inside a transaction; any other value passes them to
    // deleteQuery.
    when (pageSize) {
        0 -> TransactionHelpers.runInTransaction(ticketDaos.db) { ticketDaos.insert(domainList) }
        else -> ticketDaos.db.withTransaction { ticketDaos.deleteQuery(domainList) }
    }
    return domainList
}
