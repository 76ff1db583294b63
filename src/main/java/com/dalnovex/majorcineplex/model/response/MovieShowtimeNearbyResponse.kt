package com.dalnovex.majorcineplex.model.response

/** The showtimes of a movie for the nearby cinemas (MoviesService); the body is that of MovieShowtimeResponse. */
class MovieShowtimeNearbyResponse : MovieShowtimeResponse()
