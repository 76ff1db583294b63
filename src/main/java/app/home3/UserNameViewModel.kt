package app.home3

import app.base.fragment.BaseViewModel
import app.checkout.state.ResultState
import app.checkout.state.SessionToken
import app.error.ApiError
import app.error.DataError
import app.repository.DataConfig
import app.repository.TicketSource
import result.AddressErrorResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import app.user.fetchUserInfo

class UserNameViewModel(
    private val ticketRepository: TicketSource,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel(dataConfig, dialogCallbacks) {

    /**
     * Every state triggers a fresh user info fetch and ticket lookup.
     */
    override suspend fun process(state: SessionToken) {
        fetchUserName(state)
    }

    private suspend fun fetchUserName(state: SessionToken) {

        // Stays empty if the user info fetch fails; the ticket lookup still runs.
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

        // A missing ticket emits an error result; a found one is paired with the name, which may
        // be blank.
        when (val result = ticketRepository.getTicketByBookingNumber(state.token)) {
            null -> emit(ResultState(AddressErrorResult()))
            else ->
                emit(ResultState(AddressSuccessResult(result to userDisplayName)))
        }
    }
}
