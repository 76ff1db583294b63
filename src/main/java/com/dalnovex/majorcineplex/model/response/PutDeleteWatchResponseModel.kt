/*
 * Realm-storable result of a watch-list update, holding three nullable string lists, filled by
 * Gson from the "recommended", "interested" and "watched" keys.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Kept open and extending RealmObject so Realm can subclass it for storage.
 */
open class PutDeleteWatchResponseModel: RealmObject() {

    @Expose
    @SerializedName("recommended")
    var mRecommendedList: RealmList<String>? = null

    @Expose
    @SerializedName("interested")
    var mInterestedList: RealmList<String>? = null

    @Expose
    @SerializedName("watched")
    var mWatchedList: RealmList<String>? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMRecommendedListCall") fun getMRecommendedList(): RealmList<String>? = mRecommendedList
}
