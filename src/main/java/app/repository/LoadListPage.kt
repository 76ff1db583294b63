package app.repository

import app.model.TicketEntity

/** One page of active tickets; the first page replaces the stored tickets, later pages add to them. */
suspend fun TicketRepository.loadListPage(forceRefresh: Boolean, page: Int, pageSize: Int): List<TicketEntity> {
    val domainList = ticketDao.getActiveOrders(forceRefresh, pageSize, page).map { it.toTicketModel() }
    if (page == 0) {
        local.saveTickets(domainList)
    } else {
        local.saveTickets((local.getAllTickets() + domainList).distinctBy { it.bookingNumber })
    }
    return domainList
}
