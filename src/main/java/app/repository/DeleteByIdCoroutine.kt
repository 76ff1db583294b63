/*
 * Deletes a card by its id through the card API.
 */
package app.repository

import repository.CardRepository

//DeleteCard
suspend fun CardRepository.deleteByIdCoroutine(id: Long) {
    // Errors from this call reach the caller unhandled.
    cardApi.deleteCard(id)
}
