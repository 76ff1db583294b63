package app.repository

import repository.CardRepository

suspend fun CardRepository.deleteByIdCoroutine(id: Long) {
    cardApi.deleteCard(id)
}
