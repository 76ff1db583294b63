package app.repository

import cache.AppDataRepository

/**
 * App settings that screens read through the cinema use case: payment methods, the map and
 * nearby radii and whether M-Pass is offered. Written from the calls made on it; no
 * implementation of it is in the sources yet.
 */
interface CinemaUseCase {
    val locationRepository: AppDataRepository

    suspend fun getPaymentMethods(): List<String>

    suspend fun hasMPass(): Boolean

    /** The search radius, in the unit of the cinemas' distances. */
    suspend fun queryLocation(): Double

    suspend fun getNearbyRadius(): Double
}
