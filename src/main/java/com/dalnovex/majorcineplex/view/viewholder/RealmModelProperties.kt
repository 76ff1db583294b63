@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.view.viewholder

import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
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
