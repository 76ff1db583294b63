package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class McashResponse : BaseResponse() {
    /**
     * Each entry is one MCashResponseResult; the list is null, not empty, when result is absent.
     */
    @Expose
    @SerializedName("result")
    var result: ArrayList<MCashResponseResult>? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<MCashResponseResult>? = result
}
