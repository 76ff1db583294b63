/*
 * Sends the token through the view model's booking repository, which must be an AdDataSource or
 * the cast throws.
 */
package app.seatmap3

import app.repository.AdDataSource

suspend fun submit(owner: SeatMapViewModel, token: String) {
    val adDataSource = owner.bookingRepository as AdDataSource
    adDataSource.submit(token)
}
