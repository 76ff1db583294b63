/*
 * Holds one reward or promotion record that Gson parses from the JSON keys named in
 * @SerializedName, stores in Realm as a RealmObject and passes between components as a Parcelable
 * via @Parcelize. Every stored field is nullable and defaults to null, so a key missing from the
 * JSON leaves its field null. typeInt turns the type string into a number, and extra accessors
 * expose description, link and IsActive under other names.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import kotlinx.android.parcel.Parcelize

/**
 * Realm needs the class to be open so that it can subclass it for managed objects.
 */
@RealmClass
@Parcelize
open class RewardModel : RealmObject(), Parcelable {
    @Expose
    @SerializedName("decPoint")
    var decPoint: String? = null

    @Expose
    @SerializedName("IsActive")
    var IsActive: Boolean? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

    @Expose
    @SerializedName("strRewardID")
    var strRewardID: String? = null

    @Expose
    @SerializedName("strCategoryID")
    var strCategoryID: String? = null

    @Expose
    @SerializedName("strRewardName")
    var strRewardName: String? = null

    @Expose
    @SerializedName("strRewardEng")
    var strRewardEng: String? = null

    @Expose
    @SerializedName("strRewardShort")
    var strRewardShort: String? = null

    @Expose
    @SerializedName("strCampaignContentData")
    var strCampaignContentData: String? = null

    @Expose
    @SerializedName("strRewardDetail")
    var strRewardDetail: String? = null

    @Expose
    @SerializedName("strRewardImage1")
    var strRewardImage1: String? = null

    @Expose
    @SerializedName("strRewardImage2")
    var strRewardImage2: String? = null

    @Expose
    @SerializedName("decMoney")
    var decMoney: String? = null

    @Expose
    @SerializedName("intRewardOrder")
    var intRewardOrder: Int? = null

    @Expose
    @SerializedName("intStockTotal")
    var intStockTotal: Int? = null

    @Expose
    @SerializedName("intStockBalance")
    var intStockBalance: Int? = null

    @Expose
    @SerializedName("strStartDate")
    var strStartDate: String? = null

    @Expose
    @SerializedName("strEndDate")
    var strEndDate: String? = null
        set(endDate) {
            field = endDate
        }

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("description_eng")
    var description_eng: String? = null

    @Expose
    @SerializedName("description_thai")
    var description_thai: String? = null

    @Expose
    @SerializedName("tc")
    var tc: String? = null

    @Expose
    @SerializedName("link")
    var link: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    /**
     * Computed, not stored. Only an exact, case-sensitive match of type against "promotion" gives
     * 1. Any other value, including null or "Promotion", gives 0.
     */
    val typeInt: Int
        get() = if (type == "promotion") {
            1
        } else {
            0
        }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setDescriptionCall") fun setDescription(value: String?) { description = value }
    @JvmName("getDescriptionCall") fun getDescription(): String? = description

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getLinkCall") fun getLink(): String? = link

    // Members under the names the older generation uses (its Java-style property and setter names).
    var isActive: Boolean?
        @JvmName("isActiveValue") get() = IsActive
        /**
         * Writing here assigns IsActive, so a value set through either name reads back through the
         * other. The property has no storage of its own.
         */
        @JvmName("isActiveAssign") set(value) { IsActive = value }
}
