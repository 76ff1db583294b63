/*
 * Holds a cinema filter made of a brand bitmask and a set of amenities, with value equality and
 * Parcelable support so it can travel in a Bundle. Equality and hashCode both use both fields, and
 * copy gives the new filter its own EnumSet, so editing one filter's set leaves the other's
 * unchanged.
 */
package com.dalnovex.majorcineplex.ui.cinemas.model

import app.region.CinemaAmenity
import android.os.Parcel
import android.os.Parcelable
import java.util.EnumSet

class CinemaFilter(
    var brandFilter: Long = 0L,
    var systemTypes: EnumSet<CinemaAmenity> = CinemaAmenity.defaultTypes,
) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?) = when (other) {
        is CinemaFilter -> when {
            brandFilter != other.brandFilter -> false
            systemTypes != other.systemTypes -> false
            else -> true
        }

        else -> false
    }

    /**
     * A mask of 0 accepts every brand. Otherwise a brand matches when it shares a bit with the
     * mask, so with mask 5, brand 4 gives 4 and passes, while brand 2 gives 0 and fails.
     */
    fun checkBrand(brandId: Long) = brandFilter == 0L || (brandId and brandFilter) > 0L

    override fun hashCode() = brandFilter.hashCode() * 31 + systemTypes.hashCode()

    /**
     * Compares against a filter built from the arguments, which default to brand 0 and the
     * unchanged amenity set.
     */
    fun isChanged(brand: Long = 0L, systemTypes: EnumSet<CinemaAmenity> = CinemaAmenity.unchangedTypes) =
        this != CinemaFilter(brandFilter = brand, systemTypes = systemTypes)

    fun copy(brandFilter: Long = this.brandFilter, systemTypes: EnumSet<CinemaAmenity> = this.systemTypes) =
        CinemaFilter(brandFilter, EnumSet.copyOf(systemTypes))

    override fun toString() = "CinemaFilter(brandFilter=$brandFilter, systemTypes=$systemTypes)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // The write order (long, then serializable) must match the read order in
            // createFromParcel.
            writeLong(brandFilter)
            writeSerializable(systemTypes)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CinemaFilter> = object : Parcelable.Creator<CinemaFilter> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel) =
                CinemaFilter(parcel.readLong(), parcel.readSerializable() as EnumSet<CinemaAmenity>)

            override fun newArray(size: Int) = arrayOfNulls<CinemaFilter>(size)
        }
    }
}
