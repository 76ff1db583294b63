package app.repository

import android.content.Context
import cache.AppDataRepository
import org.koin.java.KoinJavaComponent

/**
 * The cinema use case over the local store: the settings the configuration sync stored, and the
 * user's choice to use the location service.
 */
class LocationServiceGate(context: Context) : CinemaUseCase {
    override val locationRepository: AppDataRepository by lazy { KoinJavaComponent.get(AppDataRepository::class.java) }

    override suspend fun getPaymentMethods(): List<String> = locationRepository.getPaymentMethods()

    /** M-Pass is offered when the configuration enables its redemption or its subscription. */
    override suspend fun hasMPass(): Boolean =
        locationRepository.isMpassEnableRedemption() || locationRepository.isMpassEnableSubscription()

    /** The map's search radius. */
    override suspend fun queryLocation(): Double = locationRepository.getMapRadius()

    override suspend fun getNearbyRadius(): Double = locationRepository.getMapRadius()

    /** After a sign-out: drops the user's cached lists and list selections. */
    override suspend fun execute() {
        locationRepository.resetCachedData()
        locationRepository.resetSelections()
        // The member's tickets, kept in the ticket table home reads its next ticket from, go too.
        locationRepository.saveTickets(emptyList())
    }

    /** The user's choice to use the location (on unless turned off). */
    suspend fun isLocationEnabled(): Boolean = locationRepository.isLocationEnabled()

    /**
     * Called when the location is on: drops the cached cinema list so it is loaded again around
     * the current position. Always true.
     */
    suspend fun isLocationServiceEnabled(): Boolean {
        saveAndNotify()
        return true
    }

    /** The nearby radius, in the unit of the cinemas' distances. */
    suspend fun fetchMaxDistance(): Double = getNearbyRadius()

    suspend fun disableLocationService() {
        locationRepository.preferences.setBoolean("key_enable_location_service", false)
    }

    /** Drops the cached cinema list, so the next screen loads it around the new position. */
    suspend fun saveAndNotify() {
        locationRepository.clearSlots()
    }
}
