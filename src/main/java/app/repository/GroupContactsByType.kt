/*
 * Fetches the contacts from the API, groups their phone numbers by type and keeps the result as
 * the repository's local list.
 */
package app.repository

import app.model.ContactUsModel
import app.model2.ContactUsEntity

class GroupContactsByType(
    private val repository: ContactUsDaoRepository
) {
    suspend operator fun invoke(): List<ContactUsModel> {
        // Each call goes to the API; the repository's shown callers skip it once local is set.
        val response = this.repository.remote.getContacts()
        // Contacts without a type are dropped
        return response.groupBy { it.type }.mapNotNull { (type, items) ->
            type?.let { ContactUsModel(it, ArrayList(items.map { item -> item.phone.orEmpty() })) }
        }.also { contacts ->
            this.repository.local = contacts
        }
    }
}
