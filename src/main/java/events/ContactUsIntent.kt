package events

/** Inputs of the contact-us view model. */
sealed class ContactUsIntent

/** Loads the contact list. */
object LoadContactUs : ContactUsIntent()
