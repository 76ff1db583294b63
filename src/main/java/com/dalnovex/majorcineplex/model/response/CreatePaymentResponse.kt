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
}
