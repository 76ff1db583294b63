package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InitPasswordResetResponse : BaseResponse() {

    @Expose
    @SerializedName("result")
    var result: InitPasswordReset? = null
        private set

    class InitPasswordReset {
        @Expose
        @SerializedName("isSuccess")
        var isSuccess: Boolean? = null
            private set

        /**
         * The JSON key is camelCase refCode; only the Kotlin property is named with an underscore.
         */
        @Expose
        @SerializedName("refCode")
        var ref_code: String? = null
            private set
    
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("isSuccessCall") fun isSuccess(): Boolean? = isSuccess
}

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): InitPasswordReset? = result
}
