package com.dalnovex.majorcineplex.ui.movies.model

import android.os.Parcelable
import ads.AdsSize
import corporate.CorporateAdItem
import kotlinx.parcelize.Parcelize
import listlayout.LayoutType
import movie.MovieStatus
import systemtype.SystemType
import java.util.Date
import java.util.EnumSet
import java.util.Locale

/**
 * viewType picks the row kind: 1 date header, 2 movie, 3 corporate ad, 4 ad banner. position and
 * layoutType sit outside the constructors, so equals, hashCode, copy and Parcelize ignore them.
 */
sealed class MovieListModel {
    var position: Int = 0
    var layoutType: LayoutType = LayoutType.TWO_GRIDS
    abstract val viewType: Int

    data class HeaderDate(val type: Int = 1, val date: String) : MovieListModel() {
        override val viewType: Int get() = type
    }

    data class CorporateAd(var url: List<CorporateAdItem>? = emptyList(), val type: Int = 3) : MovieListModel() {
        override val viewType: Int get() = type
    }

    data class Adblock(
        var adUnitId: String = "",
        val adsSize: AdsSize = AdsSize.LARGE_BANNER,
        val type: Int = 4,
    ) : MovieListModel() {
        override val viewType: Int get() = type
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
        val systemTypes: EnumSet<SystemType>,
        val hasSneakPreview: Boolean,
        val hasAdvanceTicket: Boolean,
        val scheduledDays: List<Date>,
        val isCoverFeatured: Boolean,
        val isFeatured: Boolean,
        val status: MovieStatus,
    ) : MovieListModel(), Parcelable {
        /**
         * Fixed at 2, unlike the other rows, whose type is a constructor default a caller can
         * override.
         */
        private val viewType2 = 2
        override val viewType: Int get() = viewType2
        /**
         * Lowercases the genre, then capitalises its first letter, e.g. "SCI-FI" becomes "Sci-fi".
         * An index outside genreList throws.
         */
        fun formatGenre(i: Int): String {
            return genreList[i].lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
        }
    }
}
