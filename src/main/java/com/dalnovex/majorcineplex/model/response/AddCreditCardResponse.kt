package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddCreditCardResponse : BaseResponse() {
    /**
     * Filled from the "result" key. The private setter keeps it read-only to callers.
     */
    @SerializedName ("result")
    @Expose
    var result: PaymentCardModel? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): PaymentCardModel? = result
}
