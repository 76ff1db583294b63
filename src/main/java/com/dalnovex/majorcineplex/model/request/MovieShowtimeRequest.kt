/*
 * Open base for showtime requests; every field defaults to empty or false.
 */
package com.dalnovex.majorcineplex.model.request

open class MovieShowtimeRequest(
        open var movie_id: String = "",
        open var date: String = "",
        open var isFastBuy: Boolean = false

)
