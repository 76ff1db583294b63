/*
 * Holds one redeemed reward decoded from JSON by Gson. The same object can also be stored by Realm
 * and placed in an Android Intent or Bundle through Parcelable. Each JSON key maps onto a
 * constructor property through SerializedName, so a Kotlin name can differ from its wire name, as
 * when showtime_session_id becomes showtimeSessionId. Point and money amounts arrive as strings
 * and must be parsed before any arithmetic. MyRewardResponseModel groups these records into its
 * expired and valid lists.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import kotlinx.android.parcel.Parcelize

/**
 * The class is open and every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor. Realm needs that constructor and subclasses the class for its proxies, and Gson
 * instantiates through it too, so a key missing from the JSON keeps its default; for example,
 * isKeepLocalStore stays false. The field: target puts each annotation on the backing field, where
 * Gson reads it.
 */
@RealmClass
@Parcelize
open class MyRewardModel(
    @field:Expose
    @field:SerializedName("strRedeemID")
    var strRedeemID: String? = null,
    @field:Expose
    @field:SerializedName("showtime_session_id")
    var showtimeSessionId: String? = null,
    @field:Expose
    @field:SerializedName("strRewardID")
    var strRewardID: String? = null,
    @field:Expose
    @field:SerializedName("strRewardName")
    var strRewardName: String? = null,
    @field:Expose
    @field:SerializedName("strDueDate")
    var strDueDate: String? = null,
    @field:Expose
    @field:SerializedName("strRedeemType")
    var strRedeemType: String? = null,
    @field:Expose
    @field:SerializedName("decRedemmPoint")
    var decRedemmPoint: String? = null,
    @field:Expose
    @field:SerializedName("decRedeemMoney")
    var decRedeemMoney: String? = null,
    @field:Expose
    @field:SerializedName("strBranchID")
    var strBranchID: String? = null,
    @field:Expose
    @field:SerializedName("strBranchName")
    var strBranchName: String? = null,
    @field:Expose
    @field:SerializedName("strRedeemStatus")
    var strRedeemStatus: String? = null,
    @field:Expose
    @field:SerializedName("strCardNo")
    var strCardNo: String? = null,
    @field:Expose
    @field:SerializedName("strRedeemName")
    var strRedeemName: String? = null,
    @field:Expose
    @field:SerializedName("strRedeePhone")
    var strRedeePhone: String? = null,
    @field:Expose
    @field:SerializedName("strNote")
    var strNote: String? = null,
    @field:Expose
    @field:SerializedName("strRewardImage1")
    var strRewardImage1: String? = null,
    @field:Expose
    @field:SerializedName("strRewardImage2")
    var strRewardImage2: String? = null,
    @field:Expose
    @field:SerializedName("strRewardDetail")
    var strRewardDetail: String? = null,
    @field:Expose
    @field:SerializedName("strCampaignContentData")
    var strCampaignContentData: String? = null,
    @field:Expose
    @field:SerializedName("tc")
    var tc: String? = null,
    @field:Expose
    @field:SerializedName("status")
    var status: Int? = null,
    @field:Expose
    @field:SerializedName("url")
    var url: String? = null,
    @field:Expose
    @field:SerializedName("isKeepLocalStore")
    var isKeepLocalStore: Boolean = false
) : RealmObject(), Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getStatusCall") fun getStatus(): Int? = status
}
