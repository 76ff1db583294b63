/*
 * Holds one cinema system type from JSON, stored in Realm with id as primary key, alongside the
 * fields the brand model also shares.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CinemaSystemTypeModel : RealmObject(), BaseCinemaGroupParent {
    @PrimaryKey @Expose @SerializedName("id") override var id: String? = null
    @Expose @SerializedName("name") override var name: String? = null
    @Expose @SerializedName("name_alt") override var nameAlt: String? = null
    @Expose @SerializedName("icon_image") override var iconUrl: String? = null
}
