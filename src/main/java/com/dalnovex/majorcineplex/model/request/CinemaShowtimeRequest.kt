/*
 * Groups three required, immutable strings: cinema id, date and operator code.
 */
package com.dalnovex.majorcineplex.model.request

class CinemaShowtimeRequest(
    val cinema_id: String,
    val date: String,
    val operator_code : String,
)
