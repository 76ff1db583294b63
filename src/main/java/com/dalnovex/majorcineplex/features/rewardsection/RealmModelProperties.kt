@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.features.rewardsection

import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var MGenModel.mMGenPoint: Double?
    @JvmName("mGenModelMMGenPointGet") get() = getMMGenPoint()
    @JvmName("mGenModelMMGenPointSet") set(value) { setMMGenPoint(value) }

var ProfileModel.avatarUrl: String?
    @JvmName("profileModelAvatarUrlGet") get() = getAvatarUrl()
    @JvmName("profileModelAvatarUrlSet") set(value) { setAvatarUrl(value) }
