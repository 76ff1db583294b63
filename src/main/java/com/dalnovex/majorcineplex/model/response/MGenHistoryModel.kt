/*
 * One history entry that can hold either of two JSON shapes: a point change with date and
 * description, or an MCash record with amount, card number, date and type.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class MGenHistoryModel {
    @Expose
    @SerializedName("pointChange")
    var value: Double? = null

    @Expose
    @SerializedName("date")
    var date: String? = null

    @Expose
    @SerializedName("description")
    var description: String? = null

    @Expose
    @SerializedName("Amount")
    var mCashAmount: String? = null

    @Expose
    @SerializedName("CardNo")
    var mCashCardNo: String? = null

    /**
     * Gson keys are case-sensitive, so Date fills mCashDate while date fills date.
     */
    @Expose
    @SerializedName("Date")
    var mCashDate: String? = null

    @Expose
    @SerializedName("Type")
    var mCashType: String? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setDescriptionCall") fun setDescription(value: String?) { description = value }
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
}
