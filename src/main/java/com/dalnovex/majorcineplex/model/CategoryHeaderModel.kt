package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Realm needs an open class. The private setters mean app code cannot change these fields; they
 * are filled from JSON or Realm.
 */
open class CategoryHeaderModel : RealmObject() {
    @Expose
    @SerializedName("name")
    var name: String? = null
        private set

    @Expose
    @SerializedName("link")
    var link: String? = null
        private set

    @Expose
    @SerializedName("type")
    var type: String? = null
        private set

    @Expose
    @SerializedName("have_showtime")
    var have_showtime: Boolean? = false
        private set

    @Expose
    @SerializedName("is_comingsoon")
    var is_comingsoon: Boolean? = false
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getNameCall") fun getName(): String? = name
    @JvmName("getHave_showtimeCall") fun getHave_showtime(): Boolean? = have_showtime

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getLinkCall") fun getLink(): String? = link

    // Members in the form (call or property) the older generation uses them.
    @JvmName("is_comingsoonCall") fun is_comingsoon() = is_comingsoon
}
