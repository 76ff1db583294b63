package moremenu

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.ui.ticketsummary.models.SavedCardListModel
import repository.CardRepository
import result.AddressLoadingResult
import result.AddressSuccessResult
import savedcards.CancelClicked
import savedcards.ConfirmClicked

/**
 * View model of the card editing screen: the selected card is made the default one
 * (ConfirmClicked) or deleted (CancelClicked), each after the user confirmed it in a dialog.
 */
class UpdateSavedCardsViewModel(
    private val cardRepository: CardRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    @JvmField
    val state = ListState()

    /** Position of the selected card in the list; -1 while none is selected. */
    @JvmField
    var selectedPosition = -1

    @JvmField
    var selectedCard: SavedCardListModel? = null

    override suspend fun process(action: Any) {
        val card = selectedCard ?: return
        when (action) {
            ConfirmClicked -> {
                state.postValue(UpdateCardResult(AddressLoadingResult()))
                when (val result = cardRepository.setDefaultCard(card.id)) {
                    is DataError -> state.postValue(UpdateCardResult(AddressSuccessResult(result.data)))
                    is ApiError -> state.postValue(UpdateCardResult(result.toErrorResult()))
                }
            }
            CancelClicked -> {
                state.postValue(DeleteCardResult(AddressLoadingResult()))
                when (val result = cardRepository.deleteCard(card.id)) {
                    is DataError -> state.postValue(DeleteCardResult(AddressSuccessResult(result.data)))
                    is ApiError -> state.postValue(DeleteCardResult(result.toErrorResult()))
                }
            }
        }
    }
}
