package app.repository

import cache.AppDataRepository

class LocationServiceGate(
    private val locationRepository: PackageRepository,
    private val settingsRepository: PreferenceStore,
) : LocationServiceRepository {

    /**
     * Every method casts locationRepository to AppDataRepository, so any other PackageRepository
     * throws ClassCastException.
     */
    override suspend fun disableLocationService() {
        (locationRepository as AppDataRepository).dataStore.save("key_enable_location_service", false)
    }

    override suspend fun queryLocation(): Any {
        val response = (locationRepository as AppDataRepository).getShowTimeExpiration()
        return response
    }

    override suspend fun saveAndNotify() {
        (locationRepository as AppDataRepository).getPins()
        (locationRepository as AppDataRepository).clearSlots()
    }
}
