package app.ads

/** The Mobile Ads banner sizes an ad slot of the app can ask for. */
enum class AdBannerSize {
    BANNER,
    FULL_BANNER,
    LARGE_BANNER,
    LEADERBOARD,
    MEDIUM_RECTANGLE,
}
