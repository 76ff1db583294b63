package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddDeleteFollowerResponse : BaseResponse() {
    /**
     * Stays null when "result" is missing from the body.
     */
    @SerializedName ("result")
    @Expose
    var result: AddDeleteFollowerModel? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): AddDeleteFollowerModel? = result
}
