package states

import result.AddressResult

/** Outcome of loading the ticket history, posted by its view model. */
class TicketsState(@JvmField val result: AddressResult)
