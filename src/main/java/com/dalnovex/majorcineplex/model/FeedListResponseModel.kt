/*
 * Describes one feed entry: Gson fills its type, creation time and nested data object from the
 * matching JSON keys, leaving null any key the response omits.
 */
package com.dalnovex.majorcineplex.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FeedListResponseModel(

    @Expose
    @SerializedName("type")
    var mFeedType: String? = null,

    @Expose
    @SerializedName("created_time")
    var mCreateTime: String? = null,

    @Expose
    @SerializedName("data")
    var mData: FeedListDataFieldModel? = null

    ): Parcelable
