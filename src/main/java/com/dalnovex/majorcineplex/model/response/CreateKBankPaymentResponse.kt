package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateKBankPaymentResponse : BaseResponse() {
    @SerializedName("result")
    @Expose
    var result: CreateKBankPaymentModel? = null
        /**
         * Assigned only by Gson during parsing; null when "result" is missing.
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): CreateKBankPaymentModel? = result
}
