package app.home3

import androidx.lifecycle.viewModelScope
import app.base.fragment.BaseViewModel
import app.checkout.state.AdsState
import app.checkout.state.CheckoutState
import app.checkout.state.CompletedState
import app.checkout.state.ErrorState
import app.checkout.state.IdleState
import app.checkout.state.LoadedState
import app.checkout.state.OrderIdState
import app.checkout.state.ProcessingState
import app.config.AnalyticsTracker
import app.error.ApiError
import app.error.DataError
import app.repository.ActionFactory
import app.repository.DataConfig
import app.repository.LocalCache
import app.repository.TicketSource
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import app.user.fetchUserInfo
import kotlinx.coroutines.launch

class HomeViewModel(
    private val userRepository: ActionFactory,
    private val ticketRepository: TicketSource,
    private val localCache: LocalCache,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel(dataConfig, dialogCallbacks) {

    companion object {
        /**
         * Also the full-page size: a page returning fewer items marks the end.
         */
        private const val PAGE_SIZE = 25
    }

    private var offset = 0
    private var endReached = false

    /**
     * Any other state is ignored.
     */
    override suspend fun process(state: CheckoutState) {
        when (state) {
            is IdleState -> loadUserDisplayName()
            is ProcessingState -> loadNextPage()
            is CompletedState -> loadMyTickets()
            is OrderIdState -> loadAccount(state.orderId)
            else -> Unit
        }
    }

    override fun onActive() {
        viewModelScope.launch {
            // Reset so the page fetched in loadUserDisplayName starts from the first item again.
            offset = 0
            loadUserDisplayName()
        }
    }

    private suspend fun loadAccount(orderId: String) {
        emit(LoadedState(AddressLoadingResult()))

        when (val result = userRepository.getOrderById(orderId)) {
            is DataError ->
                emit(LoadedState(AddressSuccessResult()))
            is ApiError ->
                emit(LoadedState(result.toErrorResult()))
        }
    }

    private suspend fun loadMyTickets() {
        // Without the "Dynamic_Ads" flag nothing is emitted for this state.
        if (!AnalyticsTracker.getInstance()
                .isEnabled("Dynamic_Ads")
        )
            return
        val ads = localCache.getAds("MY_TICKET")
        emit(AdsState(ads))
    }

    private suspend fun loadNextPage() {
        when (
            val result = ticketRepository.fetchWithCache(
                true,
                PAGE_SIZE,
                offset
            )
        ) {
            is DataError -> {
                // Advances past the page just requested, e.g. 0 → 25 → 50 over two loads.
                offset += PAGE_SIZE
                // A short or missing page means there is nothing more to load
                if (result.data?.size != PAGE_SIZE) {
                    endReached = true
                }
            }
            is ApiError -> emit(ErrorState(result.toErrorResult()))
        }
    }

    private suspend fun loadUserDisplayName() {
        emit(ErrorState(AddressLoadingResult()))

        // Fetch first page of tickets
        loadNextPage()

        // Stays empty when the user info fetch fails, so tickets still load with a blank name.
        var userDisplayName = ""
        when (val result = dataConfig.fetchUserInfo()) {
            is DataError -> {
                val firstName = result.data?.firstName ?: ""
                val lastName = result.data?.lastName ?: ""
                userDisplayName = "${firstName} ${lastName}"
            }
            is ApiError -> {
                // Skip error
            }
        }

        // Each ticket list from this flow is re-emitted with the same name fetched above, and this
        // call returns only when the flow completes.
        ticketRepository.getTicketsNewestFirst().collect { tickets ->
            // Combine ticket list with user display name
            emit(LoadedState(AddressSuccessResult(tickets to userDisplayName)))
        }
    }
}
