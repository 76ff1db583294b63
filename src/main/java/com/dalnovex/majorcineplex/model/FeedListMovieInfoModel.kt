/*
 * Carries a feed entry's movie details as Gson reads them; each JSON key named in @SerializedName
 * fills one nullable property, and a missing key leaves it null.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code for all six properties; colour and rating stay unparsed
 * strings.
 */
@Parcelize
data class FeedListMovieInfoModel(
        @Expose
        @SerializedName("movie_id")
        var mMovieId: String? = null,

        @Expose
        @SerializedName("movie_name")
        var mMovieName: String? = null,
        @Expose
        @SerializedName("movie_image")
        var mMovieThumbnail: String? = null,

        @Expose
        @SerializedName("movie_background_color")
        var mMovieBackgroundColor: String? = null,

        @Expose
        @SerializedName("movie_rating")
        var mMovieRating: String? = null,

        @Expose
        @SerializedName("movie_genre")
        var mMovieMovieGenre: String? = null

): Parcelable
