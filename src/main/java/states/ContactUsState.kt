package states

import result.AddressResult

/** Outcome of loading the contact list, posted by the contact-us view model. */
class ContactUsState(@JvmField val result: AddressResult)
