package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Data {
    /**
     * Amount stays text exactly as received and must be parsed before any arithmetic.
     */
    @Expose
    @SerializedName("amount")
    var amount: String? = null
    @Expose
    @SerializedName("currency")
    var currency: String? = null
    @Expose
    @SerializedName("id")
    var id: String? = null
    @Expose
    @SerializedName("reference_order")
    var reference_order: String? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
}
