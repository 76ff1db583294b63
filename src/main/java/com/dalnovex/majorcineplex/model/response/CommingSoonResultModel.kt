/*
 * One coming-soon group read by Gson: the "show_date" string and its "movies" list, each null when
 * the key is absent.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.RealMovieModel

import java.util.ArrayList

class CommingSoonResultModel (
    @Expose
    @SerializedName("show_date")
    val showDate: String?,

    @Expose
    @SerializedName("movies")
    val movies: ArrayList<RealMovieModel>?
)
