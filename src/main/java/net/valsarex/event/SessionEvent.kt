package net.valsarex.event

import app.base.fragment.ContactProvider
import result.AddressResult

/** What the cinema details screen and its view model ([net.valsarex.SessionRefresher]) exchange. */
interface SessionEvent

/** Asks to add the cinema [address] (its id) to the favourites, or to remove it when [shouldAdd] is false. */
class SessionCheck(@JvmField val shouldAdd: Boolean, @JvmField val address: String) : SessionEvent

/** The state of the favourite change: loading, then success or the error. */
class ResultEvent(@JvmField val result: AddressResult) : SessionEvent, ContactProvider {
    override fun getContactScope(): AddressResult = result
}
