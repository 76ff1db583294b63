/*
 * Carries one advertising banner as Gson reads it: its text, id, wide and square image URLs, a
 * priority, a type number and a link. Every field is a nullable constructor property, and the two
 * explicit get functions return id and description unchanged.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.SerializedName

data class AdsBannerModel(

        @SerializedName("description")
        var description: String?,

        @SerializedName("_id")
        var id: String?,

        @SerializedName("image_banner")
        var imageBanner: String?,

        @SerializedName("image_square")
        var imageSquare: String?,

        @SerializedName("priority")
        var priority: Int?,

        @SerializedName("type")
        var type: Int?,

        @SerializedName("url_link")
        var urlLink: String?
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String? = id
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
}
