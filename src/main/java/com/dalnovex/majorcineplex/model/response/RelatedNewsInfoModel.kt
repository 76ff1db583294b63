/*
 * Gson model of a related news item with nullable cover image, id, count and creation time.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RelatedNewsInfoModel {

    @Expose
    @SerializedName("news_cover_image")
    var newsCoverImage: String? = null

    @Expose
    @SerializedName("news_id")
    var newsId: String? = null

    /**
     * A Long rather than a String, so this key holds a JSON number.
     */
    @Expose
    @SerializedName("count")
    var count: Long? = null

    @Expose
    @SerializedName("created_time")
    var createdTime: String? = null
}
