/*
 * Holds a friend's user name, member id and icon link, which Gson fills. The class is an open
 * RealmObject subclass so Realm can store it, and the companion Parceler sends it between
 * components.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@RealmClass
@Parcelize
open class FriendGoWith : RealmObject(), Parcelable {
    @SerializedName("username")
    @Expose
    var userName: String? = null
    @SerializedName("member_id")
    @Expose
    var memberId: String? = null
    @SerializedName("icon")
    @Expose
    var iconUrl: String? = null

    /**
     * Sets all three fields and returns this, so create can build and fill an instance in one
     * expression.
     */
    fun initData(userName: String?, memberId: String?, iconUrl: String?): FriendGoWith {
        this.userName = userName
        this.memberId = memberId
        this.iconUrl = iconUrl

        return this
    }

    /**
     * Writes and reads the three strings in one order: user name, member id, then icon. Changing
     * one side without the other would swap the fields.
     */
    companion object : Parceler<FriendGoWith> {
        override fun FriendGoWith.write(parcel: Parcel, flags: Int) {
            parcel.writeString(userName)
            parcel.writeString(memberId)
            parcel.writeString(iconUrl)
        }

        override fun create(parcel: Parcel): FriendGoWith =
            FriendGoWith().initData(parcel.readString(), parcel.readString(), parcel.readString())
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMemberIdCall") fun setMemberId(value: String?) { memberId = value }
    @JvmName("getMemberIdCall") fun getMemberId(): String? = memberId
}
