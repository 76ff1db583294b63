/*
 * Holds where one promoted seat sits: its area category, area number, row and column. Gson reads
 * it from PascalCase keys, and each getter returns its property unchanged.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class UsedTicketPromotionPosition(
    @field:Expose
    @field:SerializedName("AreaCategoryCode")
    val areaCategoryCode: String?,

    @field:Expose
    @field:SerializedName("AreaNumber")
    val areaNumber: String?,

    @field:Expose
    @field:SerializedName("ColumnIndex")
    val columnIndex: Int?,

    @field:Expose
    @field:SerializedName("RowIndex")
    val rowIndex: Int?
)
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getAreaCategoryCodeCall") fun getAreaCategoryCode(): String? = areaCategoryCode
    /**
     * Each getter carries a Call JVM name because the property already emits a getter with the
     * same signature.
     */
    @JvmName("getAreaNumberCall") fun getAreaNumber(): String? = areaNumber
    /**
     * rowIndex and columnIndex stay null when their keys are absent, so callers have to handle
     * null.
     */
    @JvmName("getRowIndexCall") fun getRowIndex(): Int? = rowIndex
    @JvmName("getColumnIndexCall") fun getColumnIndex(): Int? = columnIndex
}
