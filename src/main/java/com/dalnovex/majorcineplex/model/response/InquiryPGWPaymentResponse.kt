package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InquiryPGWPaymentResponse : BaseResponse() {

    /**
     * Carries the same MPGWPaymentResponseModel shape under the result key; null when absent.
     */
    @Expose
    @SerializedName("result")
    var result: MPGWPaymentResponseModel? = null
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MPGWPaymentResponseModel? = result
}
