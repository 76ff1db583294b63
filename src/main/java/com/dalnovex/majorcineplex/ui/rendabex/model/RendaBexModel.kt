/*
 * Holds one cinema's details and writes them to a Parcel so they can be passed between Android
 * components. writeToParcel puts the fields in a fixed order, and CREATOR, built from
 * ParcelCreator, turns a Parcel back into the model, so both sides must agree on order and
 * encoding.
 */
package com.dalnovex.majorcineplex.ui.rendabex.model

import android.os.Parcel
import android.os.Parcelable
import com.norreren.kits.map.model.LatLng
import java.util.Date
import java.util.EnumSet
import app.model.ParcelCreator
import app.region.CinemaAmenity

data class RendaBexModel(
    val id: String,
    val name: String,
    val logoUrl: String?,
    private val coordinates: LatLng,
    val photoUrls: List<String>,
    val address: String,
    val systemTypes: EnumSet<CinemaAmenity>,
    val openingTime: Date?,
    val closingTime: Date?,
    val description: String?,
    private val region: String,
    private val brand: String,
    val boxOffice: String,
    private val distance: Double? = null,
    val isMaintenance: Boolean,
    val websiteUrl: String,
    var isBookmarked: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(logoUrl)
        dest.writeParcelable(coordinates, flags)
        dest.writeStringList(photoUrls)
        dest.writeString(address)
        // The EnumSet and the two Dates go through Java serialization, and a null Date is written
        // as a null.
        dest.writeSerializable(systemTypes)
        dest.writeSerializable(openingTime)
        dest.writeSerializable(closingTime)
        dest.writeString(description)
        dest.writeString(region)
        dest.writeString(brand)
        dest.writeString(boxOffice)
        // A nullable Double has no direct Parcel form, so a 0 or 1 flag goes first and the value
        // follows only when present. The reader must read the flag before it reads any double.
        if (distance == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(distance)
        }
        // Booleans are written as the int 1 or 0.
        dest.writeInt((if (isMaintenance) 1 else 0))
        dest.writeString(websiteUrl)
        dest.writeInt((if (isBookmarked) 1 else 0))
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<RendaBexModel> = ParcelCreator(7) as Parcelable.Creator<RendaBexModel>
    }
}
