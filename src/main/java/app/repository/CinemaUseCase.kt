package app.repository

import android.content.Context
import cache.AppDataRepository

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

    /** After a sign-out: drops the user's cached lists and list selections. */
    suspend fun execute()
}

/** The cinema use case the container builds with the app context. */
fun CinemaUseCase(context: Context): CinemaUseCase = LocationServiceGate(context)
