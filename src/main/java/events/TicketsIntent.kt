package events

/** Inputs of the ticket history view model. */
sealed class TicketsIntent

/** Loads the user's tickets. */
object LoadTickets : TicketsIntent()
