/*
 * Collects the favourite-cinema stream into an updater seeded with the cached cinema list.
 */
package app.analytics

import app.repository.CinemaSource

internal suspend fun AnalyticsTracker.loadCinemaList() {
    val list = favouriteRepository.getCachedCinemas()
    (favouriteRepository as CinemaSource).observeFavouriteCinemas().collect(FavouriteCinemasAttributeUpdater(list, this))
}
