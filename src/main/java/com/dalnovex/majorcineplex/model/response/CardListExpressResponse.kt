package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardListExpressResponse : BaseResponse() {
    /**
     * Null when the body carries no "result" key, so check before reading cards.
     */
    @SerializedName("result")
    @Expose
    val result: CardListExpressModel? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): CardListExpressModel? = result
}
