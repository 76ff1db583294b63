package com.dalnovex.majorcineplex.model

/**
 * One message goes with every friend in friendList.
 */
class RecommendToFriendModel(val friendList: ArrayList<MemberProfileModel>, val message: String)
