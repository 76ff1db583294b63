package app.account

import contact.ContactFormState

/**
 * A view model that keeps the contact details the user types; FragmentEventHandler's kind 10 stores
 * the typed email in them.
 */
interface LoyaltyViewModel {
    fun getUserPreferences(): ContactFormState
}
