package app.analytics

internal suspend fun AnalyticsTracker.loadCinemaList() {
    val list = favouriteRepository.getCachedCinemas()
    // The cached list is read once, and this call suspends for as long as the flow keeps emitting.
    favouriteRepository.observeFavouriteCinemas().collect(FavouriteCinemasAttributeUpdater(list, this))
}
