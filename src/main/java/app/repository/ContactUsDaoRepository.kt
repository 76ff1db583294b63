package app.repository

import android.content.Context
import api.ContactsApi
import app.api.ErrorType
import app.error.ApiError
import app.error.ApiResult
import app.error.DataError
import app.model.ContactUsModel
import data.ContactUsRepository
import org.koin.java.KoinJavaComponent
import app.cinema.db.ScreeningDaos
import app.model2.ContactUsEntity

/** The support contacts' repository, as the screens name it. */
typealias ContactUsRepository = data.ContactUsRepository

/**
 * The support contacts: loaded from the contacts API once, grouped by type, and then answered
 * from the kept list.
 */
class ContactUsDaoRepository(context: Context) : BaseRepository(context), ContactUsRepository {
    val remote: ContactsApi by lazy { KoinJavaComponent.get(ContactsApi::class.java) }

    /** The grouped contacts as last loaded. */
    @Volatile
    var local: List<ContactUsModel>? = null

    override suspend fun getAllContactUs(): List<ContactUsModel> = local ?: GroupContactsByType(this)()

    override suspend fun getContactUsByType(type: String): ApiResult<*> {
        val contacts = local ?: when (val result = fetchWithCache { GroupContactsByType(this)() }) {
            is DataError -> local
            else -> return result
        }
        // A type with no stored row yields Error(). A match yields Success with a null second
        // argument.
        return contacts?.firstOrNull { it.type == type }?.let { DataError(it, null) }
            ?: ApiError(null, ErrorType.NOT_FOUND, 2)
    }
}
