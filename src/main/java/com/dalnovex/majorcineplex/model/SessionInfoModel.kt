/*
 * Carries the details of one movie session: the English and Thai movie names, the showtime, the
 * theatre and cinema, and the system type. Gson fills it from snake_case JSON keys through
 * SerializedName. @Parcelize generates the Parcel code that lets it pass between Android
 * components.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
class SessionInfoModel(

        @SerializedName("movie_id")
        @Expose
        var mMovieId: String? = null,

        @SerializedName("movie_name_en")
        @Expose
        var mMovieNameEn: String? = "",

        @SerializedName("movie_name_th")
        @Expose
        var mMovieNameTh: String? = "",

        @SerializedName("showtime")
        @Expose
        var showtime: String? = null,

        @SerializedName("theatre_name")
        @Expose
        var theatreName: String? = null,

        @SerializedName("theatre_image")
        @Expose
        var theatreImage: String? = null,

        @SerializedName("cinema_name_en")
        @Expose
        var cinemaNameEn: String? = null,

        @SerializedName("cinema_name_th")
        @Expose
        var cinemaNameTh: String? = null,

        @SerializedName("system_type")
        @Expose
        var systemType: String? = null

) : Parcelable
