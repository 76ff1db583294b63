package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only Gson writes result through reflection; it is null when the key is absent.
 */
class AdsBannerResponse : BaseResponse() {
    @Expose
    @SerializedName("result")
    var result: ArrayList<AdsBannerModel>? = null
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<AdsBannerModel>? = result
}
