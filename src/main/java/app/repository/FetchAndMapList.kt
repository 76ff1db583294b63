package app.repository

import repository.CinemaRepositoryImpl

/**
 * Returns what the slot cache holds after saving, not the freshly mapped list.
 */
suspend fun CinemaRepositoryImpl.fetchAndMapList(): List<Any> =
    cinemaApi.getCinemaBrands().map { it.toDomain() }.let { domainList ->
        appDataRepository.saveSlots(ArrayList(domainList))
        appDataRepository.slotCache.getSlots()
    }
