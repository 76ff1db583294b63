package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SnacksListResponse : BaseResponse() {
    /**
     * result stays null, not empty, when the response has no result key.
     */
    @SerializedName("result")
    @Expose
    var result: ArrayList<SnackItem>? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<SnackItem>? = result
}
