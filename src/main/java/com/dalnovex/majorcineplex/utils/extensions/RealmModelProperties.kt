/*
 * Each property reads and writes straight through the model's own accessor, so a get or set
 * behaves exactly as calling getX or setX, with a null value passed along unchanged.
 */
@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.utils.extensions

import com.dalnovex.majorcineplex.model.MemberFriendModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var MemberFriendModel.friendAvatarUrl: String?
    @JvmName("memberFriendModelFriendAvatarUrlGet") get() = getFriendAvatarUrl()
    /**
     * Java callers reach these accessors through RealmModelProperties under the JvmName given,
     * such as memberFriendModelFriendAvatarUrlGet, not under getFriendAvatarUrl.
     */
    @JvmName("memberFriendModelFriendAvatarUrlSet") set(value) { setFriendAvatarUrl(value) }

var MemberFriendModel.friendMemberId: String?
    @JvmName("memberFriendModelFriendMemberIdGet") get() = getFriendMemberId()
    @JvmName("memberFriendModelFriendMemberIdSet") set(value) { setFriendMemberId(value) }

var MemberFriendModel.friendName: String?
    @JvmName("memberFriendModelFriendNameGet") get() = getFriendName()
    @JvmName("memberFriendModelFriendNameSet") set(value) { setFriendName(value) }

var ProfileModel.avatarUrl: String?
    @JvmName("profileModelAvatarUrlGet") get() = getAvatarUrl()
    @JvmName("profileModelAvatarUrlSet") set(value) { setAvatarUrl(value) }
