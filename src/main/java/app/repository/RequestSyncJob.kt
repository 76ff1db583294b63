/*
 * Sends an add-card request to the card API with a default request body and the given timestamp.
 */
package app.repository

import api.request.DefaultCardRequest
import repository.CardRepository

class RequestSyncJob(
    private val repository: CardRepository,
    private val timestamp: Long,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        repository.cardApi.addCard(DefaultCardRequest(), timestamp)
    }
}
