package app.login

import app.error.ApiError
import app.error.DataError
import app.base.fragment.BaseViewModel
import com.dalnovex.majorcineplex.domain.models.SavedCardModel
import app.ui.dialog.DialogCallbacks
import events.LoadSavedCards
import events.SavedCardsIntent
import app.repository.CinemaRepository
import app.repository.UserSessionSource
import result.AddressLoadingResult
import result.AddressSuccessResult
import states.SavedCardsState

class LoadSavedCardsUseCase(repository: CinemaRepository, dialog: DialogCallbacks) :
    BaseViewModel<SavedCardsIntent>(repository, dialog) {

    /**
     * Holds the last successfully mapped list. It stays null until one arrives and is kept when
     * later loads fail.
     */
    var savedCards: List<*>? = null

    override suspend fun process(input: SavedCardsIntent) = when (input) {
        is LoadSavedCards -> { loadSavedCards() }
        else -> Unit
    }

    suspend fun loadSavedCards() {
        setResult(SavedCardsState(AddressLoadingResult()))

        val userSession = repository as UserSessionSource
        // DataError is the success branch here: its data carries the cards.
        when (val result = userSession.safeCall { userSession.fetchSavedCards() }) {
            is DataError<*> -> {
                val cards = result.data as List<SavedCardModel>?
                if (cards != null) {
                    val list = cards.map { it.toListModel() }
                    savedCards = list
                    setResult(SavedCardsState(AddressSuccessResult(list)))
                }
            }
            is ApiError -> setResult(SavedCardsState(result.toErrorResult()))
        }
    }
}
