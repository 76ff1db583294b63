package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MovieShowtimeExpressResponse : BaseResponse() {

    @SerializedName("result")
    @Expose
    var result: MovieShowtimeExpressModel? = null
        /**
         * Null when "result" is absent; only Gson sets it.
         */
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getResultCall") fun getResult(): MovieShowtimeExpressModel? = result
}
