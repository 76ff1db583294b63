package analytics

/** The list or screen a movie was picked from; its name is what the analytics events report. */
enum class MovieSource {
    HOME_NOW_SHOWING,
    HOME_COMING_SOON,
    HOME_UPCOMING,
    HOME_FEATURE,
    MOVIE_NOW_SHOWING,
    MOVIE_COMING_SOON,
    MOVIE_WATCHLIST,
    MOVIE_SHOWTIME,
    NOW_SHOWING,
    UPCOMING,
    WISHLISTED,
    TRENDING,
    DISCOUNT_MOVIES,
    DEEPLINK,
}
