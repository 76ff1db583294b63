package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class InboxResponse : BaseResponse() {
    /**
     * Gson writes this field reflectively, so the private setter only blocks other Kotlin code.
     */
    @Expose
    @SerializedName("result")
    var result: InboxResult? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): InboxResult? = result
}
