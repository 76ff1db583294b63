package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class NotifyModel {

    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("member_id")
    var memberId: String? = null

    var token: String? = null
    var app: String? = null

    @Expose
    @SerializedName("member_type")
    var memberType: String? = null

    var type: String? = null

    @Expose
    @SerializedName("enable_push")
    var enablePush: String? = null


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMemberIdCall") fun setMemberId(value: String?) { memberId = value }
    @JvmName("getIdCall") fun getId(): String? = id
    @JvmName("getMemberIdCall") fun getMemberId(): String? = memberId

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMemberTypeCall") fun getMemberType(): String? = memberType
}
