/*
 * Seat coordinates stored by Realm, parcelled, and filled by Gson from area_number, row_index and
 * column_index. realRowIndex and realColumnIndex have no serialized name; SeatLayoutData keeps the
 * unmirrored indices there.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

@RealmClass
@Parcelize
open class SeatPosition(
    @Expose @SerializedName("area_number") var areaNumber: Int? = null,
    @Expose @SerializedName("row_index") var rowIndex: Int? = null,
    var realRowIndex: Int? = null,
    @Expose @SerializedName("column_index") var columnIndex: Int? = null,
    var realColumnIndex: Int? = null
) : RealmObject(), Parcelable {
    /**
     * Overwrites the three serialized fields and returns the same instance for chaining; the real
     * indices are left unchanged.
     */
    fun initWith(areaNumber: Int?, rowIndex: Int?, columnIndex: Int?): SeatPosition {
        this.areaNumber = areaNumber
        this.rowIndex = rowIndex
        this.columnIndex = columnIndex
        return this
    }

    override fun describeContents(): Int {
        return 0
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setAreaNumberCall") fun setAreaNumber(value: Int?) { areaNumber = value }
    @JvmName("getAreaNumberCall") fun getAreaNumber(): Int? = areaNumber
    @JvmName("getRowIndexCall") fun getRowIndex(): Int? = rowIndex
    @JvmName("getColumnIndexCall") fun getColumnIndex(): Int? = columnIndex
    /**
     * Null until SeatLayoutData.manageSeatData copies the pre-mirroring index here.
     */
    @JvmName("getRealRowIndexCall") fun getRealRowIndex(): Int? = realRowIndex
    @JvmName("getRealColumnIndexCall") fun getRealColumnIndex(): Int? = realColumnIndex
}
