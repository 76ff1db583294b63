package events

/** A movie of a list was opened (the view models record it for the movie events). */
class MovieClickEvent(@JvmField val movieId: String)
