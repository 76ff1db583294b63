/*
 * Describes one banner as read from JSON, with a movie id, data, format, link, link target and
 * method. All of these are mutable and nullable, and the class is open for subclassing.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class BannerModel {

    @Expose
    @SerializedName("movie_id")
    var movie_id: String? = null

    @Expose
    @SerializedName("data")
    var data: String? = null

    @Expose
    @SerializedName("format")
    var format: String? = null

    @Expose
    @SerializedName("link")
    var link: String? = null

    @Expose
    @SerializedName("link_to")
    var link_to: String? = null

    @Expose
    @SerializedName("method")
    var method: String? = null

    @SerializedName("sequence")
    var sequence: Int? = -1

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getLinkCall") fun getLink(): String? = link
}
