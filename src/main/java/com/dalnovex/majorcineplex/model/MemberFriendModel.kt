/*
 * Holds one friend entry as a Realm-stored object whose private fields Gson fills from the
 * member_id, username, icon and isFollowing JSON keys. Other code reads and writes the fields
 * through Java-style getters and setters, or fills all four at once from a MemberProfileModel.
 */
package com.dalnovex.majorcineplex.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class MemberFriendModel : RealmObject() {

    @SerializedName("member_id")
    @Expose
    private var friendMemberId: String? = null

    @SerializedName("username")
    @Expose
    private var friendName: String? = null

    @SerializedName("icon")
    @Expose
    private var friendAvatarUrl: String? = null

    /**
     * Starts as true, so a new entry counts as followed until a setter, Gson or the profile copy
     * replaces it.
     */
    @SerializedName("isFollowing")
    @Expose
    private var isFriendFollowing: Boolean? = true

    fun getFriendMemberId(): String? {
        return friendMemberId
    }

    fun setFriendMemberId(friendMemberId: String?) {
        this.friendMemberId = friendMemberId
    }

    fun getFriendName(): String? {
        return friendName
    }

    fun setFriendName(userName: String?) {
        this.friendName = userName
    }

    fun getFriendAvatarUrl(): String? {
        return friendAvatarUrl
    }

    fun setFriendAvatarUrl(iconAvatar: String?) {
        this.friendAvatarUrl = iconAvatar
    }

    fun isFriendFollowing(): Boolean? {
        return isFriendFollowing
    }

    fun setFriendFollowing(isFriendFollowing: Boolean?) {
        this.isFriendFollowing = isFriendFollowing
    }

    /**
     * Copies the id, name, avatar and follow flag from the profile and returns this same instance
     * for chaining; the avatar becomes null when the profile has no profileModel.
     */
    fun initDataWithMemberProfileModel(memberFriendModel: MemberProfileModel): MemberFriendModel {
        this.friendMemberId = memberFriendModel.memberId
        this.friendName = memberFriendModel.userName
        this.friendAvatarUrl = memberFriendModel.profileModel?.avatarUrl
        this.isFriendFollowing = memberFriendModel.isFollowing
        return this
    }

}
