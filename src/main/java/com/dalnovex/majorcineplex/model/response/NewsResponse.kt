package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Setter is private, so only Gson reflection fills result; it stays null when the key is absent.
 */
class NewsResponse : BaseResponse() {

    @Expose
    @SerializedName("result")
    var result: NewsResponseModel? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): NewsResponseModel? = result
}
