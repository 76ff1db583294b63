package data

/** The booked tickets' store, as the ticket summary injects it. */
typealias TicketRepository = app.repository.TicketRepository
