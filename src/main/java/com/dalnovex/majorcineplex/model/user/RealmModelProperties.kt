@file:JvmName("RealmModelProperties")

package com.dalnovex.majorcineplex.model.user

import com.dalnovex.majorcineplex.model.MGenModel
import com.dalnovex.majorcineplex.model.ProfileModel

// The Realm models keep these fields private behind get/set functions; this package's callers read and
// write them as properties.
var ProfileModel.firstName: String?
    @JvmName("profileModelFirstNameGet") get() = getFirstName()
    @JvmName("profileModelFirstNameSet") set(value) { setFirstName(value) }

var ProfileModel.lastName: String?
    @JvmName("profileModelLastNameGet") get() = getLastName()
    @JvmName("profileModelLastNameSet") set(value) { setLastName(value) }

var MGenModel.mCardMemberId: String?
    @JvmName("mGenModelMCardMemberIdGet") get() = getMCardMemberId()
    @JvmName("mGenModelMCardMemberIdSet") set(value) { setMCardMemberId(value) }

var MGenModel.currentLevelNum: Int
    @JvmName("mGenModelCurrentLevelNumGet") get() = getCurrentLevelNum()
    @JvmName("mGenModelCurrentLevelNumSet") set(value) { setCurrentLevelNum(value) }
