/*
 * Stores one seat's area and grid row and column as a Realm object read by Gson, with Java-style
 * accessors that read and write the same properties.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class SeatsPositionModel: RealmObject() {
    @SerializedName("AreaNumber")
    @Expose
    var areaNumber: String? = null

    @SerializedName("RowIndex")
    @Expose
    var rowIndex: Int? = null

    @SerializedName("ColumnIndex")
    @Expose
    var columnIndex: Int? = null

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setAreaNumberCall") fun setAreaNumber(value: String?) { areaNumber = value }
    @JvmName("getAreaNumberCall") fun getAreaNumber(): String? = areaNumber
    @JvmName("getRowIndexCall") fun getRowIndex(): Int? = rowIndex
    @JvmName("getColumnIndexCall") fun getColumnIndex(): Int? = columnIndex
    @JvmName("setRowIndexCall") fun setRowIndex(value: Int?) { rowIndex = value }
    @JvmName("setColumnIndexCall") fun setColumnIndex(value: Int?) { columnIndex = value }
}
