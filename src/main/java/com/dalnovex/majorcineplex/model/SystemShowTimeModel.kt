/*
 * Realm-stored showtime system record with a code, name, logo URL and background, filled from JSON
 * by Gson.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SystemShowTimeModel : RealmObject() {
    @SerializedName("code")
    var code: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("logo")
    var logoUrl: String? = null

    @SerializedName("background")
    var background: String? = null

    /**
     * All four fields start as empty strings, so a key missing from the JSON leaves an empty
     * string rather than null.
     */
    init {
        code = ""
        name = ""
        logoUrl = ""
        background = ""
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setCodeCall") fun setCode(value: String?) { code = value }
    @JvmName("getNameCall") fun getName(): String? = name
    @JvmName("getCodeCall") fun getCode(): String? = code
}
