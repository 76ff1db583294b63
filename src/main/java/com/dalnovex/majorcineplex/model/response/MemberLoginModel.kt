/*
 * Holds a member login reply: member ID plus messages from msg and msg_alt; setters are private,
 * and setMemberId is the only outside way to change a field.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MemberLoginModel {
    @Expose
    @SerializedName("member_id")
    var memberId: String? = null
        private set

    /**
     * errorMessage is read from msg.
     */
    @Expose
    @SerializedName("msg")
    var errorMessage: String? = null
        private set

    @Expose
    @SerializedName("msg_alt")
    var errorMessageAlt: String? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMemberIdCall") fun setMemberId(value: String?) { memberId = value }
    @JvmName("getMemberIdCall") fun getMemberId(): String? = memberId
}
