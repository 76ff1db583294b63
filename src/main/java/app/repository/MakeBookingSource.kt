package app.repository

import app.model.MovieModel

/** The movies the fast booking screen's view model loads with the favourite cinemas (ShowListLoadJob). */
interface MakeBookingSource {
    /** The cached movies. */
    suspend fun getMovies(): List<MovieModel>
}
