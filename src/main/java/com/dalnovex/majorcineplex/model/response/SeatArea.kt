/*
 * Describes one seating area of a layout, parsed by Gson and passed between components as a
 * Parcelable. It carries identity and labels, a seat count, a placement box given as doubles, and
 * the area's SeatRow list with its row and column counts. The two flags are non-null and default
 * to false, and every other field is nullable, so readers must handle absent values.
 */
package com.dalnovex.majorcineplex.model.response

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class SeatArea(
    @SerializedName("number")
    @Expose
    val number: Int? = null,

    @SerializedName("area_category_code")
    @Expose
    val categoryCode: String? = null,

    @SerializedName("description")
    @Expose
    val description: String? = null,

    @SerializedName("description_alt")
    @Expose
    val descriptionAlt: String? = null,

    @SerializedName("number_of_seats")
    @Expose
    val numberOfSeats: Int? = null,

    @SerializedName("is_allocated_seating")
    @Expose
    val isAllocatedSeating: Boolean =false,

    @SerializedName("has_sofa_seating_enabled")
    @Expose
    val hasSofaSeatingEnabled: Boolean = false,

    @SerializedName("left")
    @Expose
    val left: Double? = null,

    @SerializedName("top")
    @Expose
    val top: Double? = null,

    @SerializedName("height")
    @Expose
    val height: Double? = null,

    @SerializedName("width")
    @Expose
    val width: Double? = null,

    @SerializedName("rows")
    @Expose
    val seatRows: ArrayList<SeatRow>? = null,

    @SerializedName("row_count")
    @Expose
    val rowCount: Int? = null,

    @SerializedName("column_count")
    @Expose
    val columnCount: Int? = null,
) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getColumnCountCall") fun getColumnCount(): Int? = columnCount
    // These accessors are renamed on the JVM so they do not clash with the getters Kotlin already
    // generates for the properties; without the renaming the class would fail to compile.
    @JvmName("getRowCountCall") fun getRowCount(): Int? = rowCount
    // The stored list itself is returned, not a copy, so any change a caller makes to it alters
    // this area's rows.
    @JvmName("getSeatRowsCall") fun getSeatRows(): ArrayList<SeatRow>? = seatRows
    @JvmName("getNumberCall") fun getNumber(): Int? = number
    @JvmName("getCategoryCodeCall") fun getCategoryCode(): String? = categoryCode
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
}
