package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddMCashResponse : BaseResponse() {
    /**
     * The result holds both the card list and the new card.
     */
    @SerializedName ("result")
    @Expose
    var result: AddMCashResponseResult? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): AddMCashResponseResult? = result
}
