/*
 * Gives property syntax to three Realm models: each extension property forwards a read to the
 * model's get function and a write to its set function, and keeps no state of its own, so a read
 * or write has exactly the effect of that accessor. The JvmName on each accessor, prefixed with
 * the model's name, gives every static method of this file class its own name for Java callers.
 */
@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.model


// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var FavoriteCinemaModel.cinemaId: String?
    @JvmName("favoriteCinemaModelCinemaIdGet") get() = getCinemaId()
    @JvmName("favoriteCinemaModelCinemaIdSet") set(value) { setCinemaId(value) }

var FavoriteCinemaModel.operatorCode: String?
    @JvmName("favoriteCinemaModelOperatorCodeGet") get() = getOperatorCode()
    @JvmName("favoriteCinemaModelOperatorCodeSet") set(value) { setOperatorCode(value) }

var MemberFriendModel.friendAvatarUrl: String?
    @JvmName("memberFriendModelFriendAvatarUrlGet") get() = getFriendAvatarUrl()
    @JvmName("memberFriendModelFriendAvatarUrlSet") set(value) { setFriendAvatarUrl(value) }

var MemberFriendModel.friendMemberId: String?
    @JvmName("memberFriendModelFriendMemberIdGet") get() = getFriendMemberId()
    @JvmName("memberFriendModelFriendMemberIdSet") set(value) { setFriendMemberId(value) }

var MemberFriendModel.friendName: String?
    @JvmName("memberFriendModelFriendNameGet") get() = getFriendName()
    @JvmName("memberFriendModelFriendNameSet") set(value) { setFriendName(value) }

/**
 * The model's accessors do not follow the get/set pattern here: the read calls isFriendFollowing()
 * and the write calls setFriendFollowing. The value is a nullable Boolean, so Kotlin callers must
 * handle null before using it as a condition.
 */
var MemberFriendModel.isFriendFollowing: Boolean?
    @JvmName("memberFriendModelIsFriendFollowingGet") get() = isFriendFollowing()
    @JvmName("memberFriendModelIsFriendFollowingSet") set(value) { setFriendFollowing(value) }

var ProfileModel.avatarUrl: String?
    @JvmName("profileModelAvatarUrlGet") get() = getAvatarUrl()
    @JvmName("profileModelAvatarUrlSet") set(value) { setAvatarUrl(value) }

var ProfileModel.firstName: String?
    @JvmName("profileModelFirstNameGet") get() = getFirstName()
    @JvmName("profileModelFirstNameSet") set(value) { setFirstName(value) }

var ProfileModel.lastName: String?
    @JvmName("profileModelLastNameGet") get() = getLastName()
    @JvmName("profileModelLastNameSet") set(value) { setLastName(value) }
