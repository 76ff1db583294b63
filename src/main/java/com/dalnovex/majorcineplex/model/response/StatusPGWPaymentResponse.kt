package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wrapper holding one payment-gateway status object under "result".
 */
class StatusPGWPaymentResponse : BaseResponse() {

    @SerializedName("result")
    @Expose
    var result: MPGWStatusPaymentResponseModel? = null
        /**
         * Written only by Gson. It is null when the body has no "result".
         */
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MPGWStatusPaymentResponseModel? = result
}
