package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Open for Realm. Both fields are read-only outside, set during deserialization, and null when
 * absent.
 */
open class MovieAdBanner : RealmObject() {

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null
        private set

    @SerializedName("link")
    @Expose
    var link: String? = null
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getLinkCall") fun getLink(): String? = link
    @JvmName("getImageUrlCall") fun getImageUrl(): String? = imageUrl
}
