/*
 * Fetches the user's contact and serializes it to JSON. It stores the JSON encrypted under
 * key_user_contact and returns the contact.
 */
package app.repository

import cache.AppDataRepository
import com.dalnovex.majorcineplex.domain.models.ContactModel

suspend fun ContactRepository.saveContact(): ContactModel {
    val contact = userApiService.getContact().toContactModel()
    // The cast throws ClassCastException if localDataManager is any other implementation.
    val repo = localDataManager as AppDataRepository
    val json = repo.json
    val serialized = json.encodeToString(ContactModel.serializer(), contact)
    val prefs = repo.preferences
    prefs.setEncryptedString("key_user_contact", serialized)
    return contact
}
