/*
 * Holds a coming-soon response: start and end strings, the movie groups read from "groups", and
 * comingSoonDisplayModel, a var with no Gson annotations.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.RealMovieModel

import java.util.ArrayList

class CommingSoonModel (
    @Expose
    @SerializedName("start")
    val start: String?,

    @Expose
    @SerializedName("end")
    val end: String?,

    @Expose
    @SerializedName("groups")
    val comminSoonResult: ArrayList<CommingSoonResultModel>?,

    var comingSoonDisplayModel: ArrayList<RealMovieModel>?
)
