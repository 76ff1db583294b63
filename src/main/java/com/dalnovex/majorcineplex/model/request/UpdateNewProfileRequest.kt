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

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setPhoneCall") fun setPhone(value: String?) { phone = value }
    @JvmName("getPhoneCall") fun getPhone(): String? = phone
}
