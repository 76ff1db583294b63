package events

/** Asks the profile view model for the user info. */
object ProfileScreenEvent

/** Asks the profile view model for the contact details. */
object ProfileDataEvent
