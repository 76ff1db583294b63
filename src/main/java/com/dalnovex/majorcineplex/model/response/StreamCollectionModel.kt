/*
 * Stores one PrintStream string in Realm; the class is open because Realm subclasses it.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class StreamCollectionModel : RealmObject() {

    @SerializedName("PrintStream")
    @Expose
    var printStream: String? = null

}
