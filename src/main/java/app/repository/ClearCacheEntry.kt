package app.repository

import app.ui.UiHelpers
import cache.AppDataRepository

suspend fun CinemaSource.clearCacheEntry(id: String) {
    val localCinemaDao = (apiClient as AppDataRepository).database.cinemaDaos()
    // The local favourite delete is issued before the remote bookmark removal call.
    UiHelpers.runOnDatabase(localCinemaDao.db) { localCinemaDao.deleteFavourite(id) }
    cinemaDao.removeCinemaBookmark(id)
}
