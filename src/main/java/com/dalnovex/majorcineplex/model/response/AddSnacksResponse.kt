package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSnacksResponse : BaseResponse() {
    /**
     * Stays null when "result" is absent, and is read-only outside this class.
     */
    @SerializedName ("result")
    @Expose
    var result: AddSnacksResult? = null
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): AddSnacksResult? = result
}
