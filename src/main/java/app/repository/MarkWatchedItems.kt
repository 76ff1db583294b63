/*
 * Maps every stored order to a ticket and marks it watched once the show's end plus a buffer has
 * passed.
 */
package app.repository

import app.model.TicketEntity

suspend fun TicketRepository.markWatchedItems(): List<TicketEntity> =
    ticketDao.getAllOrders().map { it.toTicketModel() }.map {
        it.apply {
            val now = System.currentTimeMillis()
            val watchTime = it.showTime + it.movieDuration
            // With showTime 1000, movieDuration 500 and buffer 100, only a now above 1600 marks
            // it; other tickets keep their status.
            if (now > watchTime + local.getTicketBufferTime()) {
                status = "WATCHED"
            }
        }
    }
