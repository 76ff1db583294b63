package faq

/** Asks the FAQ view model for the questions of the selected category. */
object LoadFaqListEvent
