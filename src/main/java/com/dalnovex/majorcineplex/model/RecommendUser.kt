/*
 * Holds a user shown with a movie recommendation, parsed by Gson and stored by Realm; the private
 * setters leave memberId as the only field outside code can set, through setMemberId.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class RecommendUser : RealmObject() {

    @SerializedName("username")
    @Expose
    var userName: String? = null
        private set

    @SerializedName("icon")
    @Expose
    var userAvatar: String? = null
        private set

    @SerializedName("member_id")
    @Expose
    var memberId: String? = null
        private set

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMemberIdCall") fun setMemberId(value: String?) { memberId = value }
    @JvmName("getMemberIdCall") fun getMemberId(): String? = memberId
}
