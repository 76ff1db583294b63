/*
 * Sealed set of rows for a cinema list: a title header, an empty-result row and a cinema entry,
 * each tagged with a type code and a priority that subclasses redeclare as var, so it can be
 * reassigned after construction.
 */
package com.dalnovex.majorcineplex.domain.models

import android.os.Parcelable
import com.dalnovex.majorcineplex.R
import com.norreren.kits.map.model.LatLng
import app.region.CinemaAmenity
import kotlinx.parcelize.Parcelize
import java.util.EnumSet

sealed class CinemaMultiType {
    abstract val type: Int
    abstract val priority: Int

    data class Header(
        override val type: Int = 1,
        override var priority: Int,
        val title: Int
    ) : CinemaMultiType()

    data class EmptyCinema(
        override val type: Int = 3,
        override var priority: Int = 0,
        val message: Int = R.string.common_no_result_found
    ) : CinemaMultiType()

    /**
     * Only this row is Parcelable, and unlike Header and EmptyCinema its type code has no default,
     * so every caller must supply one.
     */
    @Parcelize
    data class CinemaData(
        override val type: Int,
        override var priority: Int,
        val id: String,
        val name: String,
        var logoUrl: String?,
        var coordinates: LatLng,
        var address: String,
        var region: String,
        var brand: String,
        var distance: Double?,
        var isBookmarked: Boolean,
        val brandIndex: Long,
        val systemTypes: EnumSet<CinemaAmenity>
    ) : CinemaMultiType(), Parcelable

    companion object
}
