package app.repository

import cache.AppDataRepository

/**
 * Returns what the slot cache holds after saving, not the freshly mapped list.
 */
suspend fun CinemaSource.fetchAndMapList(): List<Cinema> =
    cinemaDao.getCinemaBrands().map { it.toDomain() }.let { domainList ->
        (apiClient as AppDataRepository).saveSlots(ArrayList(domainList))
        (apiClient as AppDataRepository).slotCache.getSlots()
    }
