/*
 * Holds the showtimes that Gson reads for a "cinema_id" and "date", with the "screens" array
 * becoming a list of ScreenShowtimeModel.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel

import java.util.ArrayList
import java.util.Date

/**
 * screensList has no default, so Kotlin emits no no-argument constructor, and any JSON key that is
 * absent comes through as null.
 */
class CinemaShowtimeModel(
    @SerializedName("cinema_id")
    @Expose
    var id: String? = null,
    @SerializedName("date")
    @Expose
    var date : Date? = null,
    @SerializedName("screens")
    @Expose
    val screensList: ArrayList<ScreenShowtimeModel>?
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
}
