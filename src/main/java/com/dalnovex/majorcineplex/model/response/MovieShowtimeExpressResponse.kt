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

}
