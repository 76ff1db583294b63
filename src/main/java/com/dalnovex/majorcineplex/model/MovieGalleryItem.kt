/*
 * Holds one Realm-stored movie gallery entry, filled by Gson from the type, image_url and
 * video_url keys. Its properties have private setters, so outside code only reads them, with
 * getImageUrl for Java-style callers.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MovieGalleryItem : RealmObject() {

    @SerializedName("type")
    @Expose
    var type: String? = null
        private set

    @SerializedName("image_url")
    @Expose
    var imageUrl: String? = null
        private set

    @SerializedName("video_url")
    @Expose
    var videoUrl: String? = null
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getImageUrlCall") fun getImageUrl(): String? = imageUrl
}
