package app.repository

import repository.CinemaRepositoryImpl

suspend fun CinemaRepositoryImpl.clearCacheEntry(id: String) {
    // The local favourite is dropped before the remote bookmark removal call.
    removeCachedFavourite(id)
    cinemaApi.removeCinemaBookmark(id)
}
