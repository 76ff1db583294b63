/*
 * Holds one parcelable listing record with its location, photos, opening hours, distance and brand
 * and system-type data; isBookmarked is the only field that can change after construction.
 */
package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import com.norreren.kits.map.model.LatLng
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
data class RendaBexModel(
    val id: String,
    val name: String,
    val logoUrl: String?,
    val coordinates: LatLng,
    val photoUrls: List<String>,
    val address: String,
    val systemTypes: List<String>,
    val openingTime: Date?,
    val closingTime: Date?,
    val description: String?,
    val region: String,
    val brand: String,
    val boxOffice: String,
    val distance: Double?,
    var isBookmarked: Boolean,
    val brandIndex: Long,
    val systemTypesIndex: Long
) : Parcelable
{
    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getIdCall") fun getId(): String = id
    // JvmName gives these functions a different JVM name, so they do not clash with the getters
    // Kotlin generates for id and description.
    @JvmName("getDescriptionCall") fun getDescription(): String? = description
}
