package app.repository

import cache.AppDataRepository
import com.dalnovex.majorcineplex.domain.models.ContactModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContactRepository.saveContact(): ContactModel {
    val contact = userApi.getContact().toContactModel()
    // Throws ClassCastException unless apiClient is an AppDataRepository.
    val repo = apiClient as AppDataRepository
    val json = repo.json
    val serialized = json.encodeToString(ContactModel.serializer(), contact)
    val prefs = repo.preferences
    // Writes the serialized contact under key_user_contact on the IO dispatcher before returning.
    withContext(Dispatchers.IO, WriteEncryptedStringPref(prefs, serialized, "key_user_contact", null))
    return contact
}
