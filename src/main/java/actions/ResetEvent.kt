package actions

/** The fast booking screen's request to start its booking flow over (after the location permission answer). */
object ResetEvent
