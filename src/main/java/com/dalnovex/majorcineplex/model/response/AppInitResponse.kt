package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Top-level init reply; result is null when the "result" key is absent.
 */
class AppInitResponse : BaseResponse() {

    @Expose
    @SerializedName("result")
    var result: AppInitModel? = null
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    // Non-null, as the launch screen reads it after checking it (a Java getter would let it).
    @JvmName("getResultCall") fun getResult(): AppInitModel = result!!
}
