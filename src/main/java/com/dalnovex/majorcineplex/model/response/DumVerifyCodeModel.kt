package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DumVerifyCodeModel {
    /**
     * Private setters: values come only from Gson writing the fields by reflection.
     */
    @SerializedName("code")
    @Expose
    var verificationCode: String? = null
        private set
    @SerializedName("member_id")
    @Expose
    var member_id: String? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMember_idCall") fun getMember_id(): String? = member_id
}
