/*
 * Splits a reward reply into expired and valid MyRewardModel lists that Realm can persist as
 * links.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject

open class MyRewardResponseModel : RealmObject() {
    /**
     * Stays null when the JSON lacks this key.
     */
    @Expose
    @field:SerializedName("expired")
    var mExpiredListReward: RealmList<MyRewardModel>? = null
    @Expose
    @field:SerializedName("valid")
    var mValidListReward: RealmList<MyRewardModel>? = null
}
