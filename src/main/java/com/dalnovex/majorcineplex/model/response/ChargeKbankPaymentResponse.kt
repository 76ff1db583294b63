package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChargeKbankPaymentResponse : BaseResponse() {
    /**
     * Null when the body has no "result" key; check before reading the charge.
     */
    @SerializedName("result")
    @Expose
    val result: ChargeModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ChargeModel? = result
}
