/*
 * Holds one seat's place in the plan (area category code, area number, column and row index), read
 * by Gson from snake_case keys and made Parcelable by the generated code.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class SeatSelected(
    @SerializedName("area_category_code") var areaCategoryCode: String?,
    @SerializedName("area_number") var areaNumber: Int?,
    @SerializedName("column_index") var columnIndex: Int?,
    @SerializedName("row_index") var rowIndex: Int?
) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getAreaCategoryCodeCall") fun getAreaCategoryCode(): String? = areaCategoryCode
    // @JvmName gives each accessor its own JVM name, since Kotlin already generates getAreaNumber
    // and setAreaNumber for the property and the two would clash.
    @JvmName("setAreaNumberCall") fun setAreaNumber(value: Int?) { areaNumber = value }
    @JvmName("setAreaCategoryCodeCall") fun setAreaCategoryCode(value: String?) { areaCategoryCode = value }
    @JvmName("getAreaNumberCall") fun getAreaNumber(): Int? = areaNumber
    @JvmName("getRowIndexCall") fun getRowIndex(): Int? = rowIndex
    @JvmName("getColumnIndexCall") fun getColumnIndex(): Int? = columnIndex
}
