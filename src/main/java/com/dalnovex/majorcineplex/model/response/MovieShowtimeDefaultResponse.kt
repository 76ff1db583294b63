package com.dalnovex.majorcineplex.model.response

/** The showtimes of a movie for the default cinemas (MoviesService); the body is that of MovieShowtimeResponse. */
class MovieShowtimeDefaultResponse : MovieShowtimeResponse()
