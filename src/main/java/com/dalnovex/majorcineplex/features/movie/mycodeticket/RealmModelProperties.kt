/*
 * Each property's getter and setter forward straight to the model's own get and set function for
 * that field. A null passes through either way. Each accessor gets a JVM name joining the receiver
 * type, the property and Get or Set, the names Java code would call on the RealmModelProperties
 * class.
 */
@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.features.movie.mycodeticket

import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var MGenModel.mCardNumber: String?
    @JvmName("mGenModelMCardNumberGet") get() = getMCardNumber()
    @JvmName("mGenModelMCardNumberSet") set(value) { setMCardNumber(value) }

var MGenModel.mImageUrl: String?
    @JvmName("mGenModelMImageUrlGet") get() = getMImageUrl()
    @JvmName("mGenModelMImageUrlSet") set(value) { setMImageUrl(value) }

var ProfileModel.avatarUrl: String?
    @JvmName("profileModelAvatarUrlGet") get() = getAvatarUrl()
    @JvmName("profileModelAvatarUrlSet") set(value) { setAvatarUrl(value) }

var ProfileModel.firstName: String?
    @JvmName("profileModelFirstNameGet") get() = getFirstName()
    @JvmName("profileModelFirstNameSet") set(value) { setFirstName(value) }

var ProfileModel.lastName: String?
    @JvmName("profileModelLastNameGet") get() = getLastName()
    @JvmName("profileModelLastNameSet") set(value) { setLastName(value) }
