/*
 * Gson model grouping the cinema, brand and system-type lists for rewards, read from the "cinema",
 * "brands" and "systems" keys.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.CinemaBrandModel
import com.dalnovex.majorcineplex.model.CinemaModel
import com.dalnovex.majorcineplex.model.CinemaSystemTypeModel

/**
 * All three lists must be passed to the constructor, since none has a default.
 */
class RewardCinemasListModel(

        @Expose
        @SerializedName("cinema")
        val cinemasList: ArrayList<CinemaModel>,

        @Expose
        @SerializedName("brands")
        val brandsList: ArrayList<CinemaBrandModel>,

        @Expose
        @SerializedName("systems")
        val systemsList: ArrayList<CinemaSystemTypeModel>

)
