/*
 * Carries a friend search result: searchKey comes from "search_key" and the matching member
 * profiles from "search_result", and each stays null when its key is absent.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.MemberProfileModel
import java.util.ArrayList

open class SearchFriendResponseModel {
    @Expose
    @SerializedName("search_key")
    var searchKey: String? = null
    @Expose
    @SerializedName("search_result")
    var searchResult: ArrayList<MemberProfileModel>? = null
}
