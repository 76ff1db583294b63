package app.region

import androidx.annotation.StringRes
import com.dalnovex.majorcineplex.R
import java.util.EnumSet

/**
 * The system-type chips of the movie and cinema filters. A chip stands for a set of screen systems
 * ([amenities]); the two groups are not offered as chips in the movie filter.
 */
enum class MovieFilter(@JvmField @StringRes val labelRes: Int, @JvmField val amenities: EnumSet<CinemaAmenity>) {
    DIGITAL(R.string.movie_filter_digital, EnumSet.of(CinemaAmenity.SYSTEM_TYPE_DIGITAL)),
    IMAX(R.string.movie_filter_imax, EnumSet.of(CinemaAmenity.SYSTEM_TYPE_IMAX)),
    FOUR_DX(R.string.movie_filter_4dx, EnumSet.of(CinemaAmenity.SYSTEM_TYPE_4DX)),
    KIDS(R.string.movie_filter_kids, EnumSet.of(CinemaAmenity.SYSTEM_TYPE_KIDS)),

    // The sources do not say which systems this group holds; it holds none here.
    GROUP_GLS(R.string.movie_filter_gls, EnumSet.noneOf(CinemaAmenity::class.java)),
    GROUP_ALL(R.string.movie_filter_all, EnumSet.allOf(CinemaAmenity::class.java)),
}
