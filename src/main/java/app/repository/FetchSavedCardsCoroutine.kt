package app.repository

import com.dalnovex.majorcineplex.domain.models.SavedCardModel

/**
 * Fetches the list of payment cards associated with the user's account:
 * 1. Makes an authenticated API call to retrieve saved cards
 * 2. Maps the API response to domain models
 * 3. Returns a list of SavedCardModel objects
 *
 * @return List of SavedCardModel objects representing the user's payment methods
 */
suspend fun ContactRepository.fetchSavedCardsCoroutine(): List<SavedCardModel> = userApiService.getPaymentCards().map {
    // Missing fields become defaults (id 0, empty strings, not default), so no card is dropped.
    SavedCardModel(
        it.id ?: 0L,
        it.number ?: "",
        it.brand ?: "",
        it.funding ?: "",
        it.isDefault ?: false,
    )
}
