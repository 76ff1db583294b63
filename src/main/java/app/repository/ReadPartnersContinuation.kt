package app.repository

import api.MembershipApi
import app.model.ContentListModel
import app.model.PurposeModel

class ConfigUseCase(
    private val membershipApi: MembershipApi,
){
    /**
     * Keeps the API order of purposes; content links are passed through unchanged.
     */
    suspend fun readPartners(): ContentListModel {
        val consent = membershipApi.getMembershipConsent()

        val purposes = consent.purposes.map {
            PurposeModel(
                id = it.purposeId,
                description = it.description,
                required = it.isRequired
            )
        }

        return ContentListModel(
            contentLinks = consent.content,
            purposes = purposes
        )
    }
}
