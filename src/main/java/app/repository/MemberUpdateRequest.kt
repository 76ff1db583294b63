/*
 * Builds a loyalty order request from a member's profile, sends it through the loyalty API and
 * returns the answer as a loyalty order model. A birth date in day/month/year form is sent in ISO
 * form.
 */
package app.repository

import com.dalnovex.majorcineplex.domain.models.MemberModel
import api.request.MemberRequest
import api.request.LoyaltyOrderRequest
import app.api.models.AddressJson2
import app.common.DateFormats
import java.util.Locale
import app.api.models.AddressJson

class MemberUpdateRequest(
    private val member: MemberModel,
    private val repository: LoyaltyRepository,
) {
    suspend operator fun invoke(): Any {
        // A birth date that does not parse leaves date null, so the raw string is sent as it
        // stands.
        val date = try {
            val dateFormat = DateFormats.cachedFormat("dd/MM/yyyy", Locale.getDefault(), "UTC")
            dateFormat.parse(member.dateOfBirth)
        } catch (e: Exception) {
            null
        }
        val newDate = date?.let { DateFormats.formatIsoDate(it) }
        // An empty email is sent as null, and a missing address as no address.
        val response = repository.loyaltyApi.createLoyaltyOrder(
            LoyaltyOrderRequest(
                MemberRequest(
                    member.address?.let { address ->
                        AddressJson2(address.address1, address.province, address.district, address.subDistrict, address.postalCode)
                    },
                    member.firstName,
                    member.lastName,
                    newDate ?: member.dateOfBirth,
                    member.email?.ifEmpty { null },
                )
            )
        )
        return response.toLoyaltyOrderModel()
    }
}
