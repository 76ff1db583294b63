@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.features.seating

import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var MGenModel.mCardType: String?
    @JvmName("mGenModelMCardTypeGet") get() = getMCardType()
    @JvmName("mGenModelMCardTypeSet") set(value) { setMCardType(value) }

var ProfileModel.firstName: String?
    @JvmName("profileModelFirstNameGet") get() = getFirstName()
    @JvmName("profileModelFirstNameSet") set(value) { setFirstName(value) }

var ProfileModel.lastName: String?
    @JvmName("profileModelLastNameGet") get() = getLastName()
    @JvmName("profileModelLastNameSet") set(value) { setLastName(value) }
