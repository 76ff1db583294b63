/*
 * Extends the showtime request with an other list of strings, empty by default, passing the rest
 * upward.
 */
package com.dalnovex.majorcineplex.model.request

class MovieShowtimeOtherRequest(movie_id: String = "",
                                date: String = "",
                                isFastBuy: Boolean = false,
                                var other: ArrayList<String> = arrayListOf()): MovieShowtimeRequest(movie_id, date, isFastBuy)
