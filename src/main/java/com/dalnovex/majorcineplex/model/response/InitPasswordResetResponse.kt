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
    }
}
