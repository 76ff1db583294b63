/*
 * Each property keeps no state and forwards every read and write to the model's own method. Inside
 * an accessor, the member function takes precedence over this extension, so the call does not
 * recurse. Java sees each accessor as a static method under its @JvmName, with the model as the
 * first argument.
 */
@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.features.authorize

import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var MGenModel.currentLevelNum: Int
    @JvmName("mGenModelCurrentLevelNumGet") get() = getCurrentLevelNum()
    @JvmName("mGenModelCurrentLevelNumSet") set(value) { setCurrentLevelNum(value) }

var MGenModel.mCardMemberId: String?
    @JvmName("mGenModelMCardMemberIdGet") get() = getMCardMemberId()
    @JvmName("mGenModelMCardMemberIdSet") set(value) { setMCardMemberId(value) }

/**
 * Typed Int?, so a missing level id reads as null, while currentLevelNum is a plain Int.
 */
var MGenModel.mMemberLevelId: Int?
    @JvmName("mGenModelMMemberLevelIdGet") get() = getMMemberLevelId()
    @JvmName("mGenModelMMemberLevelIdSet") set(value) { setMMemberLevelId(value) }

var ProfileModel.addressModel: com.dalnovex.majorcineplex.model.AddressModel?
    @JvmName("profileModelAddressModelGet") get() = getAddressModel()
    @JvmName("profileModelAddressModelSet") set(value) { setAddressModel(value) }

var ProfileModel.dateOfBirth: String?
    @JvmName("profileModelDateOfBirthGet") get() = getDateOfBirth()
    @JvmName("profileModelDateOfBirthSet") set(value) { setDateOfBirth(value) }

var ProfileModel.email: String?
    @JvmName("profileModelEmailGet") get() = getEmail()
    @JvmName("profileModelEmailSet") set(value) { setEmail(value) }

var ProfileModel.gender: String?
    @JvmName("profileModelGenderGet") get() = getGender()
    @JvmName("profileModelGenderSet") set(value) { setGender(value) }
