/*
 * Realm-stored content entry with a title, text and image URL, read from JSON through Gson.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class CategoryContentModel : RealmObject() {

    @Expose
    @SerializedName("title")
    var title: String? = null
        /**
         * Private setters stop outside Kotlin code from assigning these values; Gson still fills
         * the fields by reflection.
         */
        private set

    @Expose
    @SerializedName("content")
    var content: String? = null
        private set

    @Expose
    @SerializedName("image")
    var imageUrl: String? = null
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getImageUrlCall") fun getImageUrl(): String? = imageUrl
}
