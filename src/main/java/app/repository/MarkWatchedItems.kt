package app.repository

import app.model.TicketEntity
import cache.AppDataRepository

// Tickets whose show has ended, plus the buffer time, are marked as watched.
suspend fun TicketRepository.markWatchedItems(): List<TicketEntity> =
    ticketDao.getAllOrders().map { it.toTicketModel() }.map {
        it.apply {
            val now = System.currentTimeMillis()
            val watchTime = it.showTime + it.movieDuration
            // Example: a show at 1000 ms lasting 500 ms with a 200 ms buffer counts as watched
            // once now passes 1700.
            if (now > watchTime + (apiClient as AppDataRepository).getTicketBufferTime()) {
                walkInStatus = TicketStatus.WATCHED.name
            }
        }
    }
