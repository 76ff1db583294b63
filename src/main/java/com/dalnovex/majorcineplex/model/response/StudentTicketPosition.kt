/*
 * Holds one seat position of a student ticket as Gson reads it from JSON. Row and column stay 0
 * and the text fields stay null when their keys are absent. The property setters are private, so
 * other code writes through the paired setter functions.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class StudentTicketPosition {

    @SerializedName("AreaNumber")
    @Expose
    var areaNumber: String? = null
        private set

    @SerializedName("ColumnIndex")
    @Expose
    var columnIndex: Int? = 0
        private set

    @SerializedName("RowIndex")
    @Expose
    var rowIndex: Int? = 0
        private set

    @SerializedName("AreaCategoryCode")
    @Expose
    var areaCategoryCode: String? = null
        private set


    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getAreaCategoryCodeCall") fun getAreaCategoryCode(): String? = areaCategoryCode
    /**
     * Each function needs a JvmName because its plain JVM name would clash with the property's
     * generated accessor; Java callers use the names ending in Call, Kotlin callers the plain
     * ones.
     */
    @JvmName("setAreaNumberCall") fun setAreaNumber(value: String?) { areaNumber = value }
    @JvmName("setAreaCategoryCodeCall") fun setAreaCategoryCode(value: String?) { areaCategoryCode = value }
    @JvmName("getAreaNumberCall") fun getAreaNumber(): String? = areaNumber
    @JvmName("getRowIndexCall") fun getRowIndex(): Int? = rowIndex
    @JvmName("getColumnIndexCall") fun getColumnIndex(): Int? = columnIndex
    @JvmName("setRowIndexCall") fun setRowIndex(value: Int?) { rowIndex = value }
    @JvmName("setColumnIndexCall") fun setColumnIndex(value: Int?) { columnIndex = value }
}
