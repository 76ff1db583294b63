package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wraps the story payload under "result"; result is null if that key is missing.
 */
class AppHomeStoryResponse : BaseResponse() {

    @Expose
    @SerializedName("result")
    var result: AppHomeStoryResult? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): AppHomeStoryResult? = result
}
