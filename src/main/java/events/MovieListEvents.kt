package events

import java.util.Locale
import movie.MovieStatus

/** Loads the movies of [status] into a movie list, labelled in [locale]. */
class LoadMoviesEvent(@JvmField val status: MovieStatus, @JvmField val locale: Locale)

/** Loads the ads of the movie list of [status]. */
class MovieStatusEvent(@JvmField val status: MovieStatus)
