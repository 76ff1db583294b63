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
}
