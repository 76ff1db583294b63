package app.repository

import user.UserType
import api.request.OtpValidateRequest
import app.api.models.MembershipsJson
import app.model.OtpVerifyModel
import com.dalnovex.majorcineplex.domain.models.ExistingMembershipModel

class ExistingMembershipFetcher(
    private val repository: AdvertRepository,
    private val memberId: String,
    private val memberType: String,
) {
    suspend operator fun invoke(): OtpVerifyModel {
        // memberId is sent as mobileNumber and memberType as otp.
        // memberType is the OTP and memberId the OTP token it was sent with.
        val response = repository.authApi.validateOtp(OtpValidateRequest(memberType, memberId))
        // Missing items give an empty list, an unknown membership type maps to UserType.NONE, and
        // an absent flag reads as false.
        return OtpVerifyModel(
            ArrayList(response.items?.map { any ->
                val item = any as MembershipsJson
                ExistingMembershipModel(
                    item.memberId.orEmpty(),
                    UserType.entries.find { it.name == item.type } ?: UserType.NONE,
                    item.cardNumber.orEmpty(),
                )
            }.orEmpty()),
            response.label.orEmpty(),
            response.flag ?: false,
        )
    }
}
