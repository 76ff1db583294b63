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

}
