package app.location.updates

/** Marks a class that asks for location updates through a [ListenerLocationCallback]. */
interface LocationListener
