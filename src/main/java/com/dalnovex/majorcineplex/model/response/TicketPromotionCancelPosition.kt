/*
 * Position of a seat in a promotion-cancel reply, given by area category code, area number and
 * column and row indexes, all nullable and read by Gson.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class TicketPromotionCancelPosition(

        @Expose
        @SerializedName("AreaCategoryCode")
        val areaCategoryCode: String?,

        @Expose
        @SerializedName("AreaNumber")
        val areaNumber: String?,

        @Expose
        @SerializedName("ColumnIndex")
        val columnIndex: Int?,

        @Expose
        @SerializedName("RowIndex")
        val rowIndex: Int?
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getAreaCategoryCodeCall") fun getAreaCategoryCode(): String? = areaCategoryCode
    /**
     * The explicit JvmNames are needed because the property getters already take getAreaNumber and
     * the like on the JVM; Kotlin callers get the same values either way.
     */
    @JvmName("getAreaNumberCall") fun getAreaNumber(): String? = areaNumber
    @JvmName("getRowIndexCall") fun getRowIndex(): Int? = rowIndex
    @JvmName("getColumnIndexCall") fun getColumnIndex(): Int? = columnIndex
}
