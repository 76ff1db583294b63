package app.state

import result.AddressResult

/** States of the favourite cinemas picker. */
sealed class FavoriteCinemasState

/** The cinema list (sections of CinemaMultiType rows) in [result]. */
class CinemaListLoaded(@JvmField val result: AddressResult) : FavoriteCinemasState()

/** The user's location (a LatLng, or null when unknown) in [result]. */
class LocationLoaded(@JvmField val result: AddressResult) : FavoriteCinemasState()

/** Whether location is enabled, so the location settings may be checked. */
class LocationPermissionResult(@JvmField val granted: Boolean) : FavoriteCinemasState()
