/*
 * Lists the kinds of group a showtime expand model can carry.
 */
package com.dalnovex.majorcineplex.model.expandable

enum class MovieShowtimeType {
    HEADER, RECOMMEND, FAVORITE, NEARBY, CINEMA, MAJORLIVE
}
