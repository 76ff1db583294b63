package intents

/** Loads the details of a movie. */
class MovieDetailRequest(@JvmField val movieId: String)

/** Loads whether a movie is on the user's watchlist. */
class MovieShowtimesRequest(@JvmField val movieId: String)
