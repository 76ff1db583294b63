/*
 * Holds a member verification result that Gson fills from JSON: a code, whether an SMS went out,
 * and whether email or phone is in use. smsSend is read-only outside the class, and code changes
 * only through setCode.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MemberVerifyModel {
    @SerializedName("code")
    @Expose
    var code: String? = null
        private set

    @SerializedName("smsSend")
    @Expose
    var smsSend: Boolean? = null
        private set

    @SerializedName("useEmail")
    @Expose
    var useEmail: Boolean? = null

    @SerializedName("usePhone")
    @Expose
    var usePhone: Boolean? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCodeCall") fun setCode(value: String?) { code = value }
    @JvmName("getCodeCall") fun getCode(): String? = code
}
