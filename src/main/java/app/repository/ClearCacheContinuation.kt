/*
 * Passes the id to the loyalty API's order cancellation and returns nothing.
 */
package app.repository

suspend fun PackageRepository.clearCache(id: String) {
    loyaltyApi.cancelLoyaltyOrder(id)
}
