package app.promotion2

import app.action.ListAction
import app.action.LoadPartnerList
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import app.repository.PromotionRepository
import app.ui.dialog.DialogCallbacks
import app.viewstate.PromotionsState

/**
 * Loads the details of one partner and publishes them.
 */
class PromotionListUseCase(
    val repository: PromotionRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<ListAction>(dataConfig, dialogCallbacks) {

    /** The promotion list observes the partner's promotions here. */
    @JvmField
    val state = ListState()

    /** The promotion list posts the partner to load here; each one is processed as an action. */
    @JvmField
    val events = actions

    override suspend fun process(action: ListAction) {
        // Every other action is ignored.
        if (action is LoadPartnerList) {
            loadPartnerList(action)
        }
    }

    suspend fun loadPartnerList(action: LoadPartnerList) {
        // A single partner is wrapped in a list.
        val details = repository.getPartnerDetails(listOf(action.partner))
        state.postValue(PromotionsState(details))
    }
}
