/*
 * Carries the error string Gson parses from an API response, as an object Realm can store.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class ResultModel: RealmObject() {
    @SerializedName("error")
    @Expose
    var error: String? = null
}
