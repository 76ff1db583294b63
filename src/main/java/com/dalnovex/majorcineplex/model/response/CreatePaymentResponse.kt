package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreatePaymentResponse : BaseResponse() {
    @SerializedName("result")
    @Expose
    var result: CreatePaymentModel? = null
        /**
         * Only Gson writes this; callers read it and must handle a missing "result".
         */
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): CreatePaymentModel? = result

    /**
     * The payment as the gateway's create-payment reply also carries it under "data" (order id and payment info
     * with the merchant's credential), as the 2c2p and 123 payment calls read it; null when absent.
     */
    @SerializedName("data")
    @Expose
    val data: CreatePaymentsModel? = null
}
