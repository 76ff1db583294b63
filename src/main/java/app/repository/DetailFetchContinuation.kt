/*
 * Sends the contact-details update request through the user API and returns the reply, read as
 * MyContactJson, converted to a contact model.
 */
package app.repository

import app.api.models.MyContactJson
import api.request.MyContactRequest
import api.UserApi

class DetailFetchContinuation(
    private val service: UserApi,
    private val request: MyContactRequest
) {
    suspend operator fun invoke(): Any {
        val response = service.updateContactDetails(request)
        val json: MyContactJson = response
        return json.toContactModel()
    }
}
