package countdown

/** What a DismissState carries: the active ticket and the delay after which its card is refreshed. */
typealias ContentWrapper = app.list.TicketUpdateModel
