/*
 * Gives callers property syntax over the models' getter and setter functions. Each extension
 * property stores nothing and forwards every read and write to the matching function on the
 * receiver. Each accessor has its own @JvmName, so Java code sees distinct static methods on
 * RealmModelProperties instead of the default getX/setX names. Setting a property is exactly a
 * setter call, so whatever that setter requires, such as an open write transaction for a managed
 * Realm object, applies here too.
 */
@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.tabbar

import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.MemberFriendModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var MGenModel.mExpiryDate: String?
    @JvmName("mGenModelMExpiryDateGet") get() = getMExpiryDate()
    /**
     * Each setter passes the value on unchanged, and for the nullable properties that includes
     * null.
     */
    @JvmName("mGenModelMExpiryDateSet") set(value) { setMExpiryDate(value) }

var MGenModel.mImageUrl: String?
    @JvmName("mGenModelMImageUrlGet") get() = getMImageUrl()
    @JvmName("mGenModelMImageUrlSet") set(value) { setMImageUrl(value) }

var MGenModel.mMGenPoint: Double?
    @JvmName("mGenModelMMGenPointGet") get() = getMMGenPoint()
    @JvmName("mGenModelMMGenPointSet") set(value) { setMMGenPoint(value) }

var MemberFriendModel.friendAvatarUrl: String?
    @JvmName("memberFriendModelFriendAvatarUrlGet") get() = getFriendAvatarUrl()
    @JvmName("memberFriendModelFriendAvatarUrlSet") set(value) { setFriendAvatarUrl(value) }

var MemberFriendModel.friendMemberId: String?
    @JvmName("memberFriendModelFriendMemberIdGet") get() = getFriendMemberId()
    @JvmName("memberFriendModelFriendMemberIdSet") set(value) { setFriendMemberId(value) }

/**
 * The getter calls the model's isFriendFollowing() function, and the setter maps onto
 * setFriendFollowing, whose name drops the is prefix.
 */
var MemberFriendModel.isFriendFollowing: Boolean?
    @JvmName("memberFriendModelIsFriendFollowingGet") get() = isFriendFollowing()
    @JvmName("memberFriendModelIsFriendFollowingSet") set(value) { setFriendFollowing(value) }

var ProfileModel.avatarUrl: String?
    @JvmName("profileModelAvatarUrlGet") get() = getAvatarUrl()
    @JvmName("profileModelAvatarUrlSet") set(value) { setAvatarUrl(value) }

var ProfileModel.email: String?
    @JvmName("profileModelEmailGet") get() = getEmail()
    @JvmName("profileModelEmailSet") set(value) { setEmail(value) }

var ProfileModel.firstName: String?
    @JvmName("profileModelFirstNameGet") get() = getFirstName()
    @JvmName("profileModelFirstNameSet") set(value) { setFirstName(value) }

var ProfileModel.lastName: String?
    @JvmName("profileModelLastNameGet") get() = getLastName()
    @JvmName("profileModelLastNameSet") set(value) { setLastName(value) }

/**
 * Unlike its neighbours, this property is a non-null Int, so Kotlin callers cannot set null and
 * reads are typed as always present.
 */
var MGenModel.currentLevelNum: Int
    @JvmName("mGenModelCurrentLevelNumGet") get() = getCurrentLevelNum()
    @JvmName("mGenModelCurrentLevelNumSet") set(value) { setCurrentLevelNum(value) }

/**
 * mNextLevelNum stays nullable while currentLevelNum does not, so code comparing the two levels
 * must handle a missing next level.
 */
var MGenModel.mNextLevelNum: Int?
    @JvmName("mGenModelMNextLevelNumGet") get() = getMNextLevelNum()
    @JvmName("mGenModelMNextLevelNumSet") set(value) { setMNextLevelNum(value) }

var MGenModel.mCardType: String?
    @JvmName("mGenModelMCardTypeGet") get() = getMCardType()
    @JvmName("mGenModelMCardTypeSet") set(value) { setMCardType(value) }

var MGenModel.mCardNumber: String?
    @JvmName("mGenModelMCardNumberGet") get() = getMCardNumber()
    @JvmName("mGenModelMCardNumberSet") set(value) { setMCardNumber(value) }

var MGenModel.mMemberLevelId: Int?
    @JvmName("mGenModelMMemberLevelIdGet") get() = getMMemberLevelId()
    @JvmName("mGenModelMMemberLevelIdSet") set(value) { setMMemberLevelId(value) }

var MGenModel.mNextLevelName: String?
    @JvmName("mGenModelMNextLevelNameGet") get() = getMNextLevelName()
    @JvmName("mGenModelMNextLevelNameSet") set(value) { setMNextLevelName(value) }
