package app.promotion2

import app.action.ListAction
import app.action.LoadPartnerList
import app.base.fragment.BaseViewModel
import app.repository.DataConfig
import app.data.UserRepository
import app.ui.dialog.DialogCallbacks
import app.viewstate.PromotionsState

/**
 * Loads the details of one partner and publishes them.
 */
class PromotionListUseCase(
    val repository: UserRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<ListAction>(dataConfig, dialogCallbacks) {

    override suspend fun process(action: ListAction) {
        // Every other action is ignored.
        if (action is LoadPartnerList) {
            loadPartnerList(action)
        }
    }

    suspend fun loadPartnerList(action: LoadPartnerList) {
        // A single partner is wrapped in a list.
        val details = repository.getPartnerDetails(listOf(action.partner))
        setResult(PromotionsState(details))
    }
}
