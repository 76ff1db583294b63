/*
 * Holds one movie's showtimes for a date as Gson reads them, and derives a filtered, ordered
 * cinema list that is rebuilt on every read.
 */
package com.dalnovex.majorcineplex.model.response

import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.CinemaModel

class MovieShowtimeModel(@field:SerializedName("movie_id")
                         val movieId: String?,
                         @field:SerializedName("date")
                         val showDate: String?,
                         @field:SerializedName("cinemas")
                         var cinemasList: ArrayList<CinemaModel> = arrayListOf()) {
    // Cinemas that have screens, latest purchase first, then favorites, then nearest
    val availableCinemasList: ArrayList<CinemaModel>
        get() {
            // A null screensList counts as empty, so that cinema is dropped.
            val cinemaList: MutableList<CinemaModel> = cinemasList.filter { it.screensList?.isNotEmpty() ?: false }.toMutableList()
            // false sorts before true, so each negated flag puts flagged cinemas first, and the
            // stable sort keeps server order among ties.
            return cinemaList.sortedWith(compareBy({
                !it.isLatestPurchase
            }, { !it.isFavorite }, {
                !it.isNearest
            })).toCollection(arrayListOf())
        }
}
