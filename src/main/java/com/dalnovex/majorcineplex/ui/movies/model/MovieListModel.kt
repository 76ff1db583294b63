package com.dalnovex.majorcineplex.ui.movies.model

import android.os.Parcelable
import app.ads.AdBannerSize
import app.model.AppAdsItem
import app.region.CinemaAmenity
import app.ui.movielist.MovieListLayout
import kotlinx.parcelize.Parcelize
import movie.MovieStatus
import java.util.Date
import java.util.EnumSet
import java.util.Locale

/**
 * A row of the movie lists. type picks the row kind: 1 date header, 2 movie, 3 corporate ad, 4 ad
 * banner. priority (the row's place; the list builders sort by it) and gridType sit outside the
 * constructors, so equals, hashCode, copy and Parcelize ignore them.
 */
sealed class MovieListModel {
    @JvmField
    var priority: Int = 0

    @JvmField
    var gridType: MovieListLayout = MovieListLayout.TWO_GRIDS

    abstract val type: Int

    fun setPriority(value: Int) {
        priority = value
    }

    fun setGridType(value: MovieListLayout) {
        gridType = value
    }

    data class HeaderDate(val date: String) : MovieListModel() {
        override val type: Int get() = 1
    }

    data class CorporateAd(var items: List<AppAdsItem>? = emptyList()) : MovieListModel() {
        override val type: Int get() = 3
    }

    data class Adblock(
        var adUnitId: String = "",
        val bannerSize: AdBannerSize = AdBannerSize.LARGE_BANNER,
    ) : MovieListModel() {
        override val type: Int get() = 4
    }

    @Parcelize
    data class Movie(
        val id: String,
        val title: String,
        val posterUrl: String,
        val coverUrl: String?,
        val wideScreenUrl: String?,
        val genreList: List<String>,
        val releaseDate: Date?,
        val runtime: Int,
        val rating: String?,
        val systemTypes: EnumSet<CinemaAmenity>,
        val hasSneakPreview: Boolean,
        val hasAdvanceTicket: Boolean,
        val scheduledDays: List<Date>,
        val isCoverFeatured: Boolean,
        val isFeatured: Boolean,
        val status: MovieStatus,
    ) : MovieListModel(), Parcelable {
        /**
         * Fixed at 2, unlike the other rows.
         */
        override val type: Int get() = 2
        /**
         * Lowercases the genre, then capitalises its first letter, e.g. "SCI-FI" becomes "Sci-fi".
         * An index outside genreList throws.
         */
        fun formatGenre(i: Int): String {
            return genreList[i].lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    }
}
