/*
 * Extends the showtime request with a fav list of strings, empty by default; the other values go
 * to the parent.
 */
package com.dalnovex.majorcineplex.model.request

class MovieShowtimeFavoriteRequest(movie_id: String = "",
                                   date: String = "",
                                   isFastBuy: Boolean = false,
                                   var fav: ArrayList<String>  = arrayListOf()): MovieShowtimeRequest(movie_id, date, isFastBuy)
