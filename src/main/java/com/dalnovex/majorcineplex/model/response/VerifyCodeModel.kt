package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class VerifyCodeModel {
    @Expose
    @SerializedName("member_id")
    var memberId : String? =  null
        /**
         * Only Gson fills this, by reflection. Kotlin callers can only read it.
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMemberIdCall") fun setMemberId(value: String?) { memberId = value }
    @JvmName("getMemberIdCall") fun getMemberId(): String? = memberId
}
