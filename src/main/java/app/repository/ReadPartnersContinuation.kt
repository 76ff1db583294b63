/*
 * Fetches the membership consent from the API and converts it into a content list that pairs each
 * purpose with the consent text.
 */
package app.repository

import android.content.Context
import api.MembershipApi
import app.api.models.PurposeJson
import app.model.ContentListModel
import app.model.PurposeModel
import org.koin.java.KoinJavaComponent

/** The membership consent: its text and the purposes the member agrees to. */
class ConfigUseCase(context: Context) : BaseRepository(context) {
    val membershipApi: MembershipApi by lazy { KoinJavaComponent.get(MembershipApi::class.java) }

    suspend fun readPartners(): ContentListModel {
        val consent = membershipApi.getMembershipConsent()
        val purposes = consent.purposes.map {
            // Each purpose element is cast to PurposeJson before its id, description and required
            // flag are copied.
            val purpose = it as PurposeJson
            PurposeModel(purpose.purposeId, purpose.description, purpose.isRequired)
        }
        return ContentListModel(ArrayList(purposes), consent.content)
    }
}
