package app.repository

import app.model.TicketEntity

class ListSaveContinuation(
    private val repository: TicketRepository
) {
    /** The first page of active tickets replaces the stored ones. */
    suspend operator fun invoke(): List<TicketEntity> {
        val response = repository.ticketDao.getActiveOrders(true, 25, 0)
        val models = response.map { it.toTicketModel() }
        repository.local.saveTickets(models)
        return models
    }
}
