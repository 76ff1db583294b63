/*
 * Each property forwards to the model's getter of the same field and has no setter, so callers
 * here can read but not write. Each getter's JVM name joins the receiver type and the property,
 * the name Java code would call on the RealmModelProperties class.
 */
@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.features.login

import com.dalnovex.majorcineplex.model.AddressModel
import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.MemberFriendModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read them as
// properties.
val MGenModel.mCardMemberId: String?
    @JvmName("mGenModelMCardMemberIdGet") get() = getMCardMemberId()

/**
 * A null level from the model stays null; it is not turned into 0.
 */
val MGenModel.mMemberLevelId: Int?
    @JvmName("mGenModelMMemberLevelIdGet") get() = getMMemberLevelId()

val ProfileModel.dateOfBirth: String?
    @JvmName("profileModelDateOfBirthGet") get() = getDateOfBirth()

val ProfileModel.gender: String?
    @JvmName("profileModelGenderGet") get() = getGender()

val ProfileModel.email: String?
    @JvmName("profileModelEmailGet") get() = getEmail()

val ProfileModel.addressModel: AddressModel?
    @JvmName("profileModelAddressModelGet") get() = getAddressModel()

/**
 * A null from the model stays null; it is not turned into false.
 */
val MemberFriendModel.isFriendFollowing: Boolean?
    @JvmName("memberFriendModelIsFriendFollowingGet") get() = isFriendFollowing()
