package bravivel

/** The BraviVel screen's event for a date picked in its date row ([date] in epoch millis). */
class SelectDate(@JvmField val date: Long)
