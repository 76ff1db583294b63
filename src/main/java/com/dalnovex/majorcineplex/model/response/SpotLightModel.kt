/*
 * Holds one spotlight entry as Gson reads it from JSON: a movie, the cinema showing it and that
 * cinema's showtimes. Every field defaults to null, so a missing key stays null. Being Parcelable,
 * a parsed entry can be passed between Android components without parsing it again.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.ShowtimeModel
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the parcel code from the constructor properties, so ShowtimeModel must be a
 * type it can write, such as Parcelable or Serializable.
 */
@Parcelize
data class SpotLightModel(

        @SerializedName("movie_id")
        @Expose
        var mMovieId: String? = null,

        @SerializedName("background_color")
        @Expose
        var mBackgroundColor: String? = null,

        @SerializedName("image")
        @Expose
        var mImageUrl: String? = null,

        @SerializedName("movie_name")
        @Expose
        var mMovieName: String? = null,

        @SerializedName("movie_genre")
        @Expose
        var mMovieGenre: String? = null,

        @SerializedName("movie_rating")
        @Expose
        var mMovieRating: String? = null,

        @SerializedName("cinema_id")
        @Expose
        var mCinemaId: String? = null,

        @SerializedName("cinema_name")
        @Expose
        var mCinemaName: String? = null,

        @SerializedName("cinema_Latitude")
        @Expose
        var mCinemaLatitude: String? = null,

        @SerializedName("cinema_Longitude")
        @Expose
        var mCinemaLongitude: String? = null,

        @SerializedName("session_info")
        @Expose
        var mShowtimeList: ArrayList<ShowtimeModel>? = null

) : Parcelable
