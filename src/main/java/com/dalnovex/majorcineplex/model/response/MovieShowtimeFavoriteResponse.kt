package com.dalnovex.majorcineplex.model.response

/** The showtimes of a movie for the favorite cinemas (MoviesService); the body is that of MovieShowtimeResponse. */
class MovieShowtimeFavoriteResponse : MovieShowtimeResponse()
