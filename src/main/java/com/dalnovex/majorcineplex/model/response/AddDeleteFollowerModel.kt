/*
 * Realm-storable object holding one nullable following flag, which Gson fills from the JSON key
 * following.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Open because Realm model classes must be subclassable.
 */
open class AddDeleteFollowerModel : RealmObject() {
    @SerializedName ("following")
    @Expose
    var following: Boolean? = null
}
