package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateKBankMainPaymentResponse : BaseResponse() {
    @SerializedName("result")
    @Expose
    var result: CreateKBankMainPaymentModel? = null
        /**
         * Written only by Gson reflection; stays null if the response has no "result".
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): CreateKBankMainPaymentModel? = result
}
