package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MemberVerifyPasswordResponse : BaseResponse() {
    @SerializedName("result")
    @Expose
    var result: MemberVeriftyPasswordResult? = null
        /**
         * Only Gson, writing the field by reflection, fills it; null when "result" is missing.
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MemberVeriftyPasswordResult? = result
}
