/*
 * Carries a feed entry's member details, filled by Gson from JSON keys such as user_id and
 * user_icon; any key the response omits leaves its property null.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an instance can
 * travel in a Bundle or Intent.
 */
@Parcelize
data class FeedListMemberInfoModel(
    @Expose
    @SerializedName("user_id")
    var mUserId: String? = null,

    @Expose
    @SerializedName("user_name")
    var mUserName: String? = null,

    @Expose
    @SerializedName("firstname")
    var firstname: String? = null,

    @Expose
    @SerializedName("lastname")
    var lastname: String? = null,

    @Expose
    @SerializedName("user_icon")
    var mUserAvatarUrl: String? = null

): Parcelable
