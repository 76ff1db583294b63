package com.dalnovex.majorcineplex.model.response

import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel

/**
 * Not read from JSON. movieId stays empty, not null, until it is set.
 */
class CinemaShowtimeMovieDisplayModel {
    var movieId: String = ""
    var movie :RealMovieModel? = null
    var screen : ScreenShowtimeModel? = null
    var typeDisplay : Int = 0

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("setMovieIdCall") fun setMovieId(value: String) { movieId = value }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getMovieIdCall") fun getMovieId(): String = movieId
}
