package com.dalnovex.majorcineplex.model.request

import com.dalnovex.majorcineplex.model.ProfileModel

/**
 * Every field may be null, including profile.
 */
class UpdateProfileRequest (
    var member_id: String?,
    var phone: String?,
    var id_or_passport: String?,
    var profile: ProfileModel?
) {

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setPhoneCall") fun setPhone(value: String?) { phone = value }
    @JvmName("getPhoneCall") fun getPhone(): String? = phone
}
