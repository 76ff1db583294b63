package com.dalnovex.majorcineplex.model

/**
 * One message goes with every friend in friendList.
 */
class RecommendToFriendModel(val friendList: ArrayList<MemberProfileModel>, val message: String)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMessageCall") fun getMessage(): String = message
    @JvmName("getFriendListCall") fun getFriendList(): ArrayList<MemberProfileModel> = friendList
}
