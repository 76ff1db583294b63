/*
 * Extends the showtime request with lat and long strings, both empty by default; the other values
 * go to the parent.
 */
package com.dalnovex.majorcineplex.model.request

class MovieShowtimeNearestRequest(movie_id: String = "",
                                  date: String = "",
                                  isFastBuy: Boolean = false,
                                  var lat: String = "",
                                  var long: String = ""): MovieShowtimeRequest(movie_id, date, isFastBuy)
