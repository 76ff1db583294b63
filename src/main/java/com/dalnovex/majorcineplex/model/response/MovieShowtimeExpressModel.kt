/*
 * Holds per-cinema showtimes plus optional recommendation info; every parameter has a default, so
 * a missing showtime key yields an empty list.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MovieShowtimeExpressModel constructor(
        @SerializedName("showtime")
        @Expose
        var cinemasList: ArrayList<ShowtimeExpressModel> = arrayListOf(),
        @SerializedName("recommend_information")
        val recommendInformation: RecommendInformation? = null
)
