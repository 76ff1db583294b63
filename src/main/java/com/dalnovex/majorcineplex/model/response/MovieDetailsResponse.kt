package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other responses here, this does not extend BaseResponse.
 */
class MovieDetailsResponse constructor(
    @SerializedName("result")
    @Expose
    val movieModel: MovieDetailsModel? = null
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieModelCall") fun getMovieModel(): MovieDetailsModel? = movieModel
}
