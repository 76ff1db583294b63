/*
 * Plain in-memory movie showing: movie and cinema details plus an optional list of MovieTimeModel
 * showtimes, all open for subclasses.
 */
package com.dalnovex.majorcineplex.model

open class MovieModel(
        open var avatar: Int,
        open var movieName: String,
        open var cinemaName: String,
        open var cinemaIcon: Int,
        open var theatreNumber: String,
        open var lang: String,
        open var showingDay: String,
        open var movieType: String,
        open var listTime: List<MovieTimeModel>?
)
