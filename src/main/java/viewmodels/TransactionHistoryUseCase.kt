package viewmodels

import actions.LoadTransactionHistory
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.model.TransactionModel
import app.repository.ConvertPromotionsJob
import app.repository.DataConfig
import app.repository.UserSessionSource
import app.ui.dialog.DialogCallbacks
import moremenu.TransactionHistoryResult
import result.AddressLoadingResult
import result.AddressSuccessResult

/**
 * View model of the transaction history screen: loads the user's transactions and keeps those of
 * the selected tab (0 payments, 1 points) in [transactions].
 */
class TransactionHistoryUseCase(
    private val repository: UserSessionSource,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    @JvmField
    val state = ListState()

    private var allTransactions: List<TransactionModel> = emptyList()

    private var selectedTab = 0

    /** The transactions of the selected tab, in the order the server sent them. */
    @JvmField
    var transactions: List<TransactionModel> = emptyList()

    override suspend fun process(action: Any) {
        if (action == LoadTransactionHistory) {
            loadTransactions()
        }
    }

    private suspend fun loadTransactions() {
        state.postValue(TransactionHistoryResult(AddressLoadingResult()))
        when (val result = repository.fetchWithCache { ConvertPromotionsJob(repository).invoke() }) {
            is DataError -> {
                @Suppress("UNCHECKED_CAST")
                allTransactions = (result.data as List<TransactionModel>?).orEmpty()
                transactions = filter(selectedTab)
                state.postValue(TransactionHistoryResult(AddressSuccessResult(transactions)))
            }
            is ApiError -> state.postValue(TransactionHistoryResult(result.toErrorResult()))
        }
    }

    /** Switches to the tab at [position] and shows its transactions. */
    fun showTab(position: Int) {
        selectedTab = position
        transactions = filter(position)
        state.setValue(TransactionHistoryResult(AddressSuccessResult(transactions)))
    }

    // Payment transactions are the "PAYMENT" ones; every other type is points.
    private fun filter(tab: Int) = allTransactions.filter { (it.type == "PAYMENT") == (tab == 0) }
}
