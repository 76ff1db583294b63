/*
 * Loads the user's saved payment cards and posts loading, success or error states as
 * SavedCardListResult on state. LoadSavedCards intents run loadSavedCards, which calls
 * fetchSavedCardsCoroutine through safeApiCall. A DataError carries the cards, which are mapped to
 * list models, kept in savedCards and posted. An ApiError is turned into an error result.
 */
package app.login

import app.error.ApiError
import app.error.DataError
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import com.dalnovex.majorcineplex.domain.models.SavedCardModel
import app.ui.dialog.DialogCallbacks
import events.LoadSavedCards
import events.SavedCardsIntent
import app.repository.CinemaRepository
import app.repository.UserSessionSource
import app.repository.fetchSavedCardsCoroutine
import result.AddressLoadingResult
import result.AddressSuccessResult
import moremenu.SavedCardListResult

class LoadSavedCardsUseCase(private val repository: UserSessionSource, dialog: DialogCallbacks) :
    BaseViewModel<SavedCardsIntent>(org.koin.java.KoinJavaComponent.get(DataConfig::class.java), dialog) {

    /** The saved-card states (SavedCardListResult) the screen renders. */
    @JvmField
    val state = ListState()

    /**
     * Holds the last card list that loaded with data. It stays null until then and keeps its old
     * value when a later load fails or returns no data.
     */
    var savedCards: List<*>? = null

    override suspend fun process(input: SavedCardsIntent) = when (input) {
        is LoadSavedCards -> { loadSavedCards() }
        else -> Unit
    }

    suspend fun loadSavedCards() {
        state.postValue(SavedCardListResult(AddressLoadingResult()))

        val userSession = repository as UserSessionSource
        // Results other than DataError and ApiError post nothing after the loading state.
        when (val result = userSession.safeApiCall { userSession.fetchSavedCardsCoroutine() }) {
            is DataError -> {
                val cards = result.data as List<SavedCardModel>?
                if (cards != null) {
                    // Each SavedCardModel is converted with toListModel, keeping the order the
                    // repository returned.
                    val list = cards.map { it.toListModel() }
                    savedCards = list
                    state.postValue(SavedCardListResult(AddressSuccessResult(list)))
                } else {
                    // A success without data ends the loading state; the screen shows no cards.
                    state.postValue(SavedCardListResult(AddressSuccessResult(null)))
                }
            }
            is ApiError -> state.postValue(SavedCardListResult(result.toErrorResult()))
        }
    }
}
