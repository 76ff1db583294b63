package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TicketsStatusResponse : BaseResponse() {
    /**
     * Stays null when the key is absent; an empty array gives an empty list.
     */
    @field:Expose
    @field:SerializedName("result")
    var result: ArrayList<TicketsStatusResult>? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<TicketsStatusResult>? = result
}
