package events

/** Asks the FAQ view model for the FAQ categories (the tabs). */
object FaqEvent
