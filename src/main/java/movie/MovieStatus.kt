package movie

/** Which list a movie belongs to: now showing, coming soon, or the home screen's list. */
enum class MovieStatus {
    NOW_SHOWING,
    COMING_SOON,
    HOME,
}
