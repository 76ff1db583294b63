package app.repository

import app.region.BrandIndexModel
import app.region.BrandIndexRegistry
import repository.CinemaRepositoryImpl

/**
 * Returns what the slot cache holds after saving, not the freshly mapped list.
 */
suspend fun CinemaRepositoryImpl.fetchAndMapList(): List<Any> =
    cinemaApi.getCinemaBrands().map { it.toDomain() }.let { domainList ->
        // Each brand's bit in the cinema filter is its place in the list: the filter's brand chips and the cinema rows read it.
        domainList.forEachIndexed { index, brand -> BrandIndexRegistry.brandIndexes[brand.id] = BrandIndexModel(brand.name, index) }
        appDataRepository.saveSlots(ArrayList(domainList))
        appDataRepository.slotCache.getSlots()
    }
