package app.repository

import androidx.room.withTransaction
import cache.AppDataRepository

suspend fun CinemaSource.clearCacheEntry(id: String) {
    val localCinemaDao = (apiClient as AppDataRepository).database.cinemaDaos()
    // The local favourite delete is issued before the remote bookmark removal call.
    localCinemaDao.db.withTransaction { localCinemaDao.deleteFavourite(id) }
    cinemaDao.removeCinemaBookmark(id)
}
