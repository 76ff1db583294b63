/*
 * Parcelable promotion entry filled by Gson from snake_case keys: group, master and promotion ids
 * and names, promotion type, per-seat quota, quota used, image location and remaining seats.
 * initMajorGift rewrites an instance in place into a gift promotion whose image points at a
 * drawable bundled in the app.
 */
package com.dalnovex.majorcineplex.model.response

import android.content.Context
import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
open class TicketPromotionModel(

        @Expose
        @SerializedName("group_id")
        var groupId : String? = null,

        @Expose
        @SerializedName("group_name")
        var groupName : String? = null,

        @Expose
        @SerializedName("master_id")
        var masterId : String? = null,

        @Expose
        @SerializedName("master_name")
        var masterName : String? = null,

        @Expose
        @SerializedName("promotion_id")
        var promotionId : String? = null,

        @Expose
        @SerializedName("promotion_name")
        var promotionName : String? = null,

        @Expose
        @SerializedName("promotion_type")
        var promotionType : String? = null,

        @Expose
        @SerializedName("quota_per_seat")
        var quotaPerSeat : Int? = null,

        @Expose
        @SerializedName("quota_use")
        var quotaUse : Int? = null,

        @Expose
        @SerializedName("image")
        var imageUrl : String? = null,

        @Expose
        @SerializedName("remain_seat")
        var RemainSeat: Int? = null

) : Parcelable {
    /**
     * Mutates this instance rather than copying it and returns it for chaining; only promotionName
     * and imageUrl change, so any ids or quotas already set are kept.
     */
    fun initMajorGift(context: Context?): TicketPromotionModel {
        promotionName = "Gift Promotion"
        imageUrl = Uri.parse("android.resource://" + context?.packageName + "/drawable/ic_logo_promotion").toString()
        return this
    }

    /** RemainSeat in the getter form the promotion list calls. */
    @JvmName("getRemainSeatCall") fun getRemainSeat(): Int? = RemainSeat
}
