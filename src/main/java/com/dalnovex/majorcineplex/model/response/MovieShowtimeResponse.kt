/*
 * Gson reply wrapper whose result field carries one movie's showtimes, added to the base response
 * status.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MovieShowtimeResponse : BaseResponse() {
    @SerializedName("result")
    @Expose
    var movieShowTime: MovieShowtimeModel? = null
}
