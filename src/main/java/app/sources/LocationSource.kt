package app.sources

import app.location.updates.LocationListener

/** A source of the device's location; it asks the fused client for updates as a [LocationListener]. */
interface LocationSource : LocationListener
