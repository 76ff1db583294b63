/*
 * Describes one news item that Gson fills from the keys named in each annotation, with its
 * contents, cover image, image list and lists of related films and news; each field stays null
 * when its key is missing.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NewsResponseModel {

    @Expose
    @SerializedName("_id")
    var id: String? = null

    @Expose
    @SerializedName("count")
    var count: Long? = null

    @Expose
    @SerializedName("name")
    var name: String? = null

    @Expose
    @SerializedName("contents")
    var contents: String? = null

    @Expose
    @SerializedName("news_cover_image")
    var newsCoverImage: String? = null

    @Expose
    @SerializedName("image_data")
    var imageData: ArrayList<String>? = null

    @Expose
    @SerializedName("related_film_info")
    var relatedFilmInfo: ArrayList<RelatedFilmInfoModel>? = null

    @Expose
    @SerializedName("related_news_info")
    var relatedNewsInfo: ArrayList<RelatedNewsInfoModel>? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getNameCall") fun getName(): String? = name
    /**
     * Each accessor returns its property under a separate JVM name, so it does not clash with the
     * getter Kotlin already generates for that property.
     */
    @JvmName("getIdCall") fun getId(): String? = id
}
