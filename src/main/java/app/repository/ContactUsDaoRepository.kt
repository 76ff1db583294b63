package app.repository

import app.cinema.db.ScreeningDaos
import app.model.ContactUsModel
import app.model2.ContactUsEntity

/**
 * providedCoroutineScope is handed to BaseRepository as its dispatcher.
 */
class ContactUsDaoRepository(
    val remote: ContactsApi,
    val local: ScreeningDaos,
    private val providedCoroutineScope: Any,
    private val safeApiCall: Any,
    private val errorHandler: Any,
) : BaseRepository(
    errorHandler = errorHandler,
    safeApiCall = safeApiCall,
    dispatcher = providedCoroutineScope
), ContactUsRepository {
    override suspend fun getAllContactUs(): List<ContactUsModel> {
        // Reads only the local table and copies each phone list into a new mutable list.
        return local.queryAllContactUs().map { entity ->
            ContactUsModel(type = entity.type, phoneList = entity.phoneList.toMutableList())
        }
    }

    override suspend fun getContactUsByType(type: String): ErrorResponse {
        val entity : ContactUsEntity? = local.queryContactUs(type)
        // A type with no stored row yields Error(). A match yields Success with a null second
        // argument.
        return entity?.let {
            ContactUsModel(type = entity.type, phoneList = entity.phoneList.toMutableList())
        }?.let {
            ErrorResponse.Success(it, null)
        } ?: ErrorResponse.Error()
    }
}
