package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Wrapper for a spotlight list returned in "result".
 */
class SpotLightResponse : BaseResponse() {

    @SerializedName("result")
    @Expose
    var result: ArrayList<SpotLightModel>? = null
        /**
         * Only Gson fills this, by reflection. It stays null when "result" is absent.
         */
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): ArrayList<SpotLightModel>? = result
}
