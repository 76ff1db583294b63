package app.repository

import user.UserType
import api.request.OtpValidateRequest
import app.model.OtpVerifyModel
import com.dalnovex.majorcineplex.domain.models.ExistingMembershipModel

class ExistingMembershipFetcher(
    private val repository: AdvertRepository,
    private val memberId: String,
    private val memberType: String,
) {
    suspend operator fun invoke(): OtpVerifyModel {
        // memberId is sent as mobileNumber and memberType as otp.
        val response = repository.authApi.validateOtp(
            OtpValidateRequest(mobileNumber = memberId, otp = memberType)
        )
        // Missing items give an empty list, an unknown message maps to UserType.NONE, and an
        // absent flag reads as false.
        return OtpVerifyModel(
            memberships = response.items?.map { item ->
                ExistingMembershipModel(
                    memberNumber = item.code.orEmpty(),
                    userType = UserType.entries.find { it.name == item.message } ?: UserType.NONE,
                    firstName = item.detail.orEmpty(),
                )
            }.orEmpty(),
            jwtToken = response.label.orEmpty(),
            noExist = response.flag ?: false,
        )
    }
}
