package com.dalnovex.majorcineplex.model.response

/** The showtimes of a movie for the other cinemas (MoviesService); the body is that of MovieShowtimeResponse. */
class MovieShowtimeOtherResponse : MovieShowtimeResponse()
