/*
 * Converts the parsed showtime result into a flat list for the UI, with one header row per movie
 * followed by that movie's screen rows. The conversion runs when isSuccess is called. It walks the
 * screens in order: the first screen of a movie appends a header and then a screen row, and each
 * later screen of the same movie is inserted straight after that movie's last row. Screens without
 * a movie id are left out.
 */
package com.dalnovex.majorcineplex.model.response

import android.content.Context

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dalnovex.majorcineplex.model.RealMovieModel
import com.dalnovex.majorcineplex.model.ScreenShowtimeModel

class CinemaShowtimeResponse : BaseResponse() {

    /**
     * Raw parsed payload. It is only read when isSuccess builds the display list.
     */
    @Expose
    @SerializedName("result")
    var cinemaShowtimeModel: CinemaShowtimeModel? = null

    /**
     *  Cinema showtimes use to display on UI
     */
    var cinemaMovieShowtimeDisplay = ArrayList<CinemaShowtimeMovieDisplayModel>()

    /**
     * The display list is built before the base class decides the result, so it is filled whether
     * or not the call reports success.
     */
    override fun isSuccess(context: Context?, shouldHandleError: Boolean): Boolean {
        cinemaShowtimeModel?.screensList?.forEach { screen ->
            screen.movieModel?.id?.let { movieId ->
                cinemaMovieShowtimeDisplay.filter { it.movieId == movieId }.let {
                    // Example: for screens A1, B1, A2, the list grows to [A header, A1, B header,
                    // B1]. A2 then goes in at index 2, giving [A header, A1, A2, B header, B1].
                    if (it.isNotEmpty()) {
                        // Movie display was added -> add screen record
                        addScreenShowtime(movieId, screen, cinemaMovieShowtimeDisplay.indexOf(it.last()) + 1)
                    } else {
                        // Add movie header
                        addMovieHeader(movieId, screen.movieModel)

                        // Add screen showtime
                        addScreenShowtime(movieId, screen)
                    }
                }
            }
        }
        // The success flag comes entirely from the base class, and the rows added above do not
        // affect it.
        return super.isSuccess(context, shouldHandleError)
    }

    /**
     * A header row has typeDisplay 1 and carries the movie but no screen.
     */
    private fun addMovieHeader(movieId: String, movieModel: RealMovieModel?) {
        cinemaMovieShowtimeDisplay.add(CinemaShowtimeMovieDisplayModel().apply {
            this.movieId = movieId
            this.typeDisplay = 1
            this.movie = movieModel
        })
    }

    // A negative index appends the screen at the end of the list
    private fun addScreenShowtime(movieId: String, screenShowtime: ScreenShowtimeModel, indexToAdd: Int = -1) {
        val model = CinemaShowtimeMovieDisplayModel().apply {
            this.movieId = movieId
            this.typeDisplay = 0
            this.screen = screenShowtime
        }
        // Index 0 is valid here, so only -1 and below mean append.
        if (indexToAdd > -1) {
            cinemaMovieShowtimeDisplay.add(indexToAdd, model)
        } else {
            cinemaMovieShowtimeDisplay.add(model)
        }
    }

    // Accessors in the getter/setter form the older generation calls (Java style).
    @JvmName("getCinemaShowtimeModelCall") fun getCinemaShowtimeModel(): CinemaShowtimeModel? = cinemaShowtimeModel
}
