package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MemberLoginResponse : BaseResponse() {

    /**
     * Gson fills result reflectively despite the private setter; it is null when the key is
     * absent.
     */
    @Expose
    @SerializedName("result")
    var result: MemberLoginModel? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MemberLoginModel? = result
}
