package app.ui.decoration

import app.base.fragment.ContactProvider
import result.AddressResult
import java.util.Date
import java.util.EnumSet

/** Loads the cinema [cinemaId] shown on the cinema showtimes page. */
class CinemaIdFilter(@JvmField val cinemaId: String)

/** Loads the showtimes of [cinemaId] on [date], shown for [systemTypes] when any of them is on offer. */
class CinemaDateFilter(@JvmField val cinemaId: String, @JvmField val date: Date, @JvmField val systemTypes: EnumSet<*>)

/** Rebuilds the showtimes of the selected day and keeps those of [systemTypes]. */
class SystemTypeFilter(@JvmField val systemTypes: EnumSet<*>)

/** Keeps the showtimes already built that are of [systemTypes]. */
class SystemTypeChoice(@JvmField val systemTypes: EnumSet<*>)

/** Bookmarks the cinema ([bookmarked]) or removes its bookmark. */
class ToggleFilter(@JvmField val bookmarked: Boolean)

/** The cinema showtimes page's results: filtered showtimes. */
class ShowtimeResultCached(@JvmField val result: AddressResult) : ContactProvider {
    override fun getContactScope(): AddressResult = result
}

/** The showtimes of a day with the system types on offer. */
class ShowtimeResultEmpty(@JvmField val result: AddressResult) : ContactProvider {
    override fun getContactScope(): AddressResult = result
}

/** The cinema's details. */
class ShowtimeResultError(@JvmField val result: AddressResult) : ContactProvider {
    override fun getContactScope(): AddressResult = result
}

/** The outcome of a bookmark change. */
class ShowtimeResultLoaded(@JvmField val result: AddressResult) : ContactProvider {
    override fun getContactScope(): AddressResult = result
}
