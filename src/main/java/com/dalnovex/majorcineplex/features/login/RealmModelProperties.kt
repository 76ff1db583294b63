@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.features.login

import com.dalnovex.majorcineplex.model.MemberFriendModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var MemberFriendModel.isFriendFollowing: Boolean?
    @JvmName("memberFriendModelIsFriendFollowingGet") get() = isFriendFollowing()
    @JvmName("memberFriendModelIsFriendFollowingSet") set(value) { setFriendFollowing(value) }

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
