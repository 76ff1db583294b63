/*
 * Drives a ticket list screen from checkout states. IdleState or onActive resets paging and starts
 * a refresh: it emits a loading result, fetches the first page, reads the member's name and
 * e-mail, then collects the newest-first ticket stream and emits each list paired with that name.
 * ProcessingState fetches further pages, which are not emitted here and reach the screen only
 * through that stream. CompletedState may emit ads, and OrderIdState looks up an order. The fields
 * offset, endReached and activeJob are shared by these paths.
 */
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
import app.model.Ticket
import app.config.AnalyticsTracker
import app.error.ApiError
import app.error.DataError
import repository.BookingRepository
import app.repository.DataConfig
import app.repository.AdsService
import app.repository.TicketRepository
import result.AddressLoadingResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import app.repository.ContactRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import app.base.fragment.ContactProvider
import com.dalnovex.majorcineplex.domain.models.UserInfoModel
import org.koin.java.KoinJavaComponent

class HomeViewModel(
    private val bookingRepository: BookingRepository,
    private val ticketRepository: TicketRepository,
    private val localCache: AdsService,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<CheckoutState>(dataConfig, dialogCallbacks) {

    companion object {
        /**
         * Items asked for per page; only a page of exactly this size lets paging continue.
         */
        private const val PAGE_SIZE = 25
    }

    private var offset = 0
    /** The member's e-mail from the stored profile, which a ticket opened from the list shows as its confirmation address. */
    var userEmail: String? = null
    private var endReached = false
    /**
     * Coroutine running the current refresh, kept so that the next refresh can cancel it first.
     */
    private var activeJob: Job? = null

    override suspend fun process(state: CheckoutState) {
        when (state) {
            is IdleState -> {
                activeJob?.cancel()
                // Here the refresh runs in the caller's coroutine, so that coroutine's Job is
                // stored, and cancelling it later stops the stream collected at the end of
                // loadUserDisplayName.
                activeJob = currentCoroutineContext()[Job]
                offset = 0
                endReached = false
                loadUserDisplayName()
            }
            is ProcessingState -> loadNextPage()
            is CompletedState -> loadMyTickets()
            is OrderIdState -> loadAccount(state.orderId)
            else -> Unit
        }
    }

    override fun onActive() {
        activeJob?.cancel()
        activeJob = viewModelScope.launch {
            offset = 0
            endReached = false
            loadUserDisplayName()
        }
    }

    private suspend fun loadAccount(orderId: String) {
        emit(LoadedState(AddressLoadingResult()))

        // Results of any other type emit nothing, so the loading result stays the last state.
        when (val result = bookingRepository.getOrder(orderId)) {
            is DataError ->
                emit(LoadedState(AddressSuccessResult()))
            is ApiError ->
                emit(LoadedState(result.toErrorResult()))
        }
    }

    private suspend fun loadMyTickets() {
        // With the Dynamic_Ads flag off, no ads state is emitted.
        if (!KoinJavaComponent.get<AnalyticsTracker>(AnalyticsTracker::class.java)
                .isEnabled("Dynamic_Ads")
        )
            return
        val ads = localCache.getAds("MY_TICKET")
        emit(AdsState(ads))
    }

    private suspend fun loadNextPage() {
        if (endReached) return
        when (
            val result = ticketRepository.fetchWithCache(
                true,
                PAGE_SIZE,
                offset
            )
        ) {
            is DataError -> {
                // The offset advances only when a page arrives, so after an ApiError the next
                // request asks for the same offset; pages of 25 and then 10 items leave offset at
                // 50 with endReached set.
                offset += PAGE_SIZE
                // A short or missing page means there is nothing more to load
                if ((result.data as List<*>?)?.size != PAGE_SIZE) {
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

        // Stays empty when the profile fetch fails, so every ticket then carries an empty name.
        var userDisplayName = ""
        when (val result = (userRepository as ContactRepository).fetchUserInfo(false, false)) {
            is DataError -> {
                val firstName = (result.data as UserInfoModel?)?.firstName ?: ""
                val lastName = (result.data as UserInfoModel?)?.lastName ?: ""
                // Missing parts become empty, so a profile with only firstName "Ann" gives "Ann "
                // with a trailing space.
                userDisplayName = "${firstName} ${lastName}"
                // Set only here, so an ApiError keeps whatever value an earlier refresh stored.
                userEmail = (result.data as UserInfoModel?)?.communication?.email
            }
            is ApiError -> {
                // Skip error
            }
        }

        ticketRepository.getTicketsNewestFirst().collect { tickets ->
            // Combine ticket list with user display name
            emit(ErrorState(AddressSuccessResult(tickets.map { Ticket(it, userDisplayName) })))
        }
    }

    /** Hands [state] to the screen, as every state of this view model goes. */
    private suspend fun emit(state: ContactProvider) = requestAuthCheck(state)
}
