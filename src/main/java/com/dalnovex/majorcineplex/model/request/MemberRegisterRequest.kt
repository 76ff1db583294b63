/*
 * Registration payload: required identity, contact and password strings, plus optional profile
 * fields that may be null.
 */
package com.dalnovex.majorcineplex.model.request

/**
 * Only member_id is var, so it can be set after construction; getPhone is seen from Java as
 * getPhoneCall.
 */
class MemberRegisterRequest (
        var member_id: String,
        val username: String,
        val firstname: String,
        val lastname: String,
        val phone: String,
        val email: String,
        val password: String,
        val gender: String?,
        val date_of_birth: Long?,
        val id_or_passport: String?,
        val schoolName: String?,
        val member_type: String?,
        val facebookId: String?
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getPhoneCall") fun getPhone(): String = phone
}
