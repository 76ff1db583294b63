package app.repository

import android.content.Context
import cache.AppDataRepository
import org.koin.java.KoinJavaComponent

/**
 * App settings that screens read through the cinema use case: payment methods, the map and
 * nearby radii and whether M-Pass is offered, as the configuration sync stored them.
 */
interface CinemaUseCase {
    val locationRepository: AppDataRepository

    suspend fun getPaymentMethods(): List<String>

    suspend fun hasMPass(): Boolean

    /** The search radius, in the unit of the cinemas' distances. */
    suspend fun queryLocation(): Double

    suspend fun getNearbyRadius(): Double
}

/** The cinema use case the container builds with the app context: the settings of the local store. */
fun CinemaUseCase(context: Context): CinemaUseCase = object : CinemaUseCase {
    override val locationRepository: AppDataRepository by lazy { KoinJavaComponent.get(AppDataRepository::class.java) }

    override suspend fun getPaymentMethods(): List<String> = locationRepository.getPaymentMethods()

    /** M-Pass is offered when the configuration enables its redemption or its subscription. */
    override suspend fun hasMPass(): Boolean =
        locationRepository.isMpassEnableRedemption() || locationRepository.isMpassEnableSubscription()

    override suspend fun queryLocation(): Double = locationRepository.getMapRadius()

    override suspend fun getNearbyRadius(): Double = locationRepository.getMapRadius()
}
