package events

/** Asks the ticket summary's view model for the signed-in user's type (then their contact details). */
object AnalyticsStore
