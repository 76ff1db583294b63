/*
 * Gson model of one promotion entry: file, banner, link, title, description, date range and movie
 * id. All are nullable strings that stay null when their key is missing, and open lets other
 * classes extend the model.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MyPromotionModel {
    @SerializedName("file")
    @Expose
    var file: String? = null

    /**
     * Filled from the JSON key data, not banner.
     */
    @SerializedName("data")
    @Expose
    var banner: String? = null

    @SerializedName("link")
    @Expose
    var link: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("start_date")
    @Expose
    var startDate: String? = null

    @SerializedName("end_date")
    @Expose
    var endDate: String? = null

    @SerializedName("movie_id")
    @Expose
    var movieId: String? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setDescriptionCall") fun setDescription(value: String?) { description = value }
    /**
     * JvmName keeps these functions apart from the property accessors Kotlin generates with the
     * same JVM names.
     */
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
    @JvmName("setMovieIdCall") fun setMovieId(value: String?) { movieId = value }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieIdCall") fun getMovieId(): String? = movieId
    @JvmName("getLinkCall") fun getLink(): String? = link
}
