package com.dalnovex.majorcineplex.model.request

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds parceling from these properties; indices default to 0, AreaNumber to null.
 */
@Parcelize
class ItemSeat(
    var AreaNumber: String? = null,
    var RowIndex: Int? = 0,
    var ColumnIndex: Int? = 0
):Parcelable
{
    // The fields under the names the older generation sets them by.
    var areaNumber: String?
        @JvmName("areaNumberValue") get() = AreaNumber
        @JvmName("areaNumberAssign") set(value) { AreaNumber = value }

    var rowIndex: Int?
        @JvmName("rowIndexValue") get() = RowIndex
        @JvmName("rowIndexAssign") set(value) { RowIndex = value }

    var columnIndex: Int?
        @JvmName("columnIndexValue") get() = ColumnIndex
        @JvmName("columnIndexAssign") set(value) { ColumnIndex = value }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setAreaNumberCall") fun setAreaNumber(value: String?) { areaNumber = value }
    @JvmName("getAreaNumberCall") fun getAreaNumber(): String? = areaNumber
    @JvmName("getRowIndexCall") fun getRowIndex(): Int? = rowIndex
    @JvmName("getColumnIndexCall") fun getColumnIndex(): Int? = columnIndex
}
