package cinema

/** The screen whose filter the cinema filter screen edits, passed under this class's simple name. */
enum class CinemaFilterSource {
    Cinema,
    Showtime
}
