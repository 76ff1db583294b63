/*
 * Gives MGenModel and ProfileModel Kotlin properties whose getters and setters each forward
 * straight to the model's own get and set function, so nothing is cached and every read goes back
 * to the model. Each accessor carries an explicit JVM name built from the receiver type and
 * property name, which keeps the static methods of the RealmModelProperties class distinct for
 * Java callers.
 */
@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.features.profile

import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var MGenModel.mCardMemberId: String?
    @JvmName("mGenModelMCardMemberIdGet") get() = getMCardMemberId()
    /**
     * Assignment calls the setter at once; an extension property has no backing field, so the
     * value lives only in the model.
     */
    @JvmName("mGenModelMCardMemberIdSet") set(value) { setMCardMemberId(value) }

var MGenModel.mCardNumber: String?
    @JvmName("mGenModelMCardNumberGet") get() = getMCardNumber()
    @JvmName("mGenModelMCardNumberSet") set(value) { setMCardNumber(value) }

var MGenModel.mCardType: String?
    @JvmName("mGenModelMCardTypeGet") get() = getMCardType()
    @JvmName("mGenModelMCardTypeSet") set(value) { setMCardType(value) }

var MGenModel.mExpiryDate: String?
    @JvmName("mGenModelMExpiryDateGet") get() = getMExpiryDate()
    @JvmName("mGenModelMExpiryDateSet") set(value) { setMExpiryDate(value) }

/**
 * Typed Boolean?, so a caller must handle null, for example by writing mIsActivated == true rather
 * than using it as a bare condition.
 */
var MGenModel.mIsActivated: Boolean?
    @JvmName("mGenModelMIsActivatedGet") get() = getMIsActivated()
    @JvmName("mGenModelMIsActivatedSet") set(value) { setMIsActivated(value) }

/**
 * Points come back as Double?, so a null must be handled before any arithmetic.
 */
var MGenModel.mMGenPoint: Double?
    @JvmName("mGenModelMMGenPointGet") get() = getMMGenPoint()
    @JvmName("mGenModelMMGenPointSet") set(value) { setMMGenPoint(value) }

var MGenModel.mMemberLevelId: Int?
    @JvmName("mGenModelMMemberLevelIdGet") get() = getMMemberLevelId()
    @JvmName("mGenModelMMemberLevelIdSet") set(value) { setMMemberLevelId(value) }

/**
 * AddressModel is written with its full package because only MGenModel and ProfileModel are
 * imported here.
 */
var ProfileModel.addressModel: com.dalnovex.majorcineplex.model.AddressModel?
    @JvmName("profileModelAddressModelGet") get() = getAddressModel()
    @JvmName("profileModelAddressModelSet") set(value) { setAddressModel(value) }

var ProfileModel.avatarUrl: String?
    @JvmName("profileModelAvatarUrlGet") get() = getAvatarUrl()
    @JvmName("profileModelAvatarUrlSet") set(value) { setAvatarUrl(value) }

var ProfileModel.dateOfBirth: String?
    @JvmName("profileModelDateOfBirthGet") get() = getDateOfBirth()
    @JvmName("profileModelDateOfBirthSet") set(value) { setDateOfBirth(value) }

var ProfileModel.email: String?
    @JvmName("profileModelEmailGet") get() = getEmail()
    @JvmName("profileModelEmailSet") set(value) { setEmail(value) }

var ProfileModel.firstName: String?
    @JvmName("profileModelFirstNameGet") get() = getFirstName()
    @JvmName("profileModelFirstNameSet") set(value) { setFirstName(value) }

var ProfileModel.gender: String?
    @JvmName("profileModelGenderGet") get() = getGender()
    @JvmName("profileModelGenderSet") set(value) { setGender(value) }

var ProfileModel.lastName: String?
    @JvmName("profileModelLastNameGet") get() = getLastName()
    @JvmName("profileModelLastNameSet") set(value) { setLastName(value) }

var ProfileModel.schoolName: String?
    @JvmName("profileModelSchoolNameGet") get() = getSchoolName()
    /**
     * As with every property here, a null written through the setter goes to setSchoolName
     * unchanged.
     */
    @JvmName("profileModelSchoolNameSet") set(value) { setSchoolName(value) }
