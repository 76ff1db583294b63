/*
 * Holds one cinema brand parsed from JSON by Gson and stored by Realm; id is also the Realm
 * primary key, so each stored brand is unique by id.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class CinemaBrandModel : RealmObject(), BaseCinemaGroupParent {
    @PrimaryKey @Expose @SerializedName("id") override var id: String? = null
    @Expose @SerializedName("name") override var name: String? = null
    @Expose @SerializedName("name_alt") override var nameAlt: String? = null
    /**
     * ticketImageUrl and codeName have private setters, so outside this class only deserialization
     * fills them.
     */
    @Expose @SerializedName("ticket_image") var ticketImageUrl: String? = null
        private set
    @Expose @SerializedName("code_name") var codeName: String? = null
        private set
    @Expose @SerializedName("priority") var priority: Int? = null
    @Expose @SerializedName("icon_image") override var iconUrl: String? = null
}
