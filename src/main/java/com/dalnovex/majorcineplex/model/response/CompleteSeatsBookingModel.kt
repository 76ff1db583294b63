/*
 * Carries the result of a completed seat booking, read by Gson from the server's JSON and made
 * Parcelable by @Parcelize so it can be put into an Intent or Bundle; every field is a nullable
 * var.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CompleteSeatsBookingModel (
    @SerializedName("paid")
    @Expose
    var isPaid:Boolean?,

    @SerializedName("HistoryID")
    @Expose
    var historyId:String?,

    @SerializedName("VistaBookingId")
    @Expose
    var vistaBookingId:String?,

    @SerializedName("VistaBookingNumber")
    @Expose
    var vistaBookingNumber:String?,

    @SerializedName("VistaTransNumber")
    @Expose
    var vistaTransNumber:String?,

    @SerializedName("order_id")
    @Expose
    var order_id:String?,

    @SerializedName("movie_id")
    @Expose
    var movie_id: String? = "",

    @SerializedName("cinema_id")
    @Expose
    var cinema_id: String? = "",

    @SerializedName("friends")
    @Expose
    var friendGoWithList:ArrayList<FriendGoWith>?,

    @SerializedName("notice_popup")
    @Expose
    var noticePopup: NoticePopup? = null,

    @SerializedName("banner_list")
    @Expose
    var bannerList: ArrayList<MyRewardModel>? = null,

    var seats : List<StatusPaymentsModel.Seat>? = null

): Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getSeatsCall") fun getSeats(): List<StatusPaymentsModel.Seat>? = seats
}
