package app.model.role

/** Whose row a movie detail people list shows: the cast or the crew (MovieCardBinding2 reads it). */
enum class ActionHandler {
    CAST,
    CREW,
}
