package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChargeModel {
    /**
     * Both fields stay null when their keys are missing.
     */
    @SerializedName("data")
    @Expose
    var data: Data? = null
    @SerializedName("status")
    @Expose
    var status: String? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getStatusCall") fun getStatus(): String? = status
}
