package com.dalnovex.majorcineplex.model.request

import com.dalnovex.majorcineplex.model.ProfileModel

/**
 * Beyond UpdateProfileRequest, this also carries phone_prefill, email, facebookId and password,
 * all nullable.
 */
class UpdateNewProfileRequest (
    var member_id: String?,
    var phone: String?,
    var phone_prefill: String?,
    var id_or_passport: String?,
    var email: String?,
    var facebookId: String?,
    var password: String?,
    var profile: ProfileModel?
) {
}
