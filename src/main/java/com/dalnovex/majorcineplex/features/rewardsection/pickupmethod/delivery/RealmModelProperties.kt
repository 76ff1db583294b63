@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.features.rewardsection.pickupmethod.delivery

import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var ProfileModel.addressModel: com.dalnovex.majorcineplex.model.AddressModel?
    @JvmName("profileModelAddressModelGet") get() = getAddressModel()
    @JvmName("profileModelAddressModelSet") set(value) { setAddressModel(value) }

var ProfileModel.email: String?
    @JvmName("profileModelEmailGet") get() = getEmail()
    @JvmName("profileModelEmailSet") set(value) { setEmail(value) }

var ProfileModel.firstName: String?
    @JvmName("profileModelFirstNameGet") get() = getFirstName()
    @JvmName("profileModelFirstNameSet") set(value) { setFirstName(value) }

var ProfileModel.lastName: String?
    @JvmName("profileModelLastNameGet") get() = getLastName()
    @JvmName("profileModelLastNameSet") set(value) { setLastName(value) }
