package data

import app.error.ApiResult
import app.model.ContactUsModel

/** The support contacts (phone numbers by contact type). */
interface ContactUsRepository {
    suspend fun getAllContactUs(): List<ContactUsModel>

    /** A [DataError][app.error.DataError] carries the [ContactUsModel] of the type. */
    suspend fun getContactUsByType(type: String): ApiResult<*>
}
