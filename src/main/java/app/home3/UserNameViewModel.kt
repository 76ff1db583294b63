/*
 * Pairs the ticket named by a session token's booking number with the member's display name. It
 * reads the profile to build "first last", falling back to an empty name when the fetch fails,
 * then looks the ticket up by state.token. A missing ticket gives an error result, and a found one
 * gives a success result holding the ticket and the name.
 */
package app.home3

import app.base.fragment.BaseViewModel
import app.checkout.state.ResultState
import app.checkout.state.SessionToken
import app.error.ApiError
import app.error.DataError
import app.repository.ContactRepository
import app.repository.DataConfig
import app.repository.TicketRepository
import result.AddressErrorResult
import result.AddressSuccessResult
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.domain.models.UserInfoModel

class UserNameViewModel(
    private val ticketRepository: TicketRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<SessionToken>(dataConfig, dialogCallbacks) {

    override suspend fun process(state: SessionToken) {
        fetchUserName(state)
    }

    private suspend fun fetchUserName(state: SessionToken) {

        // Stays empty when the profile fetch fails, so the lookup still goes ahead.
        var userDisplayName = ""
        when (val result = (userRepository as ContactRepository).fetchUserInfo(false, false)) {
            is DataError -> {
                val firstName = (result.data as UserInfoModel?)?.firstName ?: ""
                val lastName = (result.data as UserInfoModel?)?.lastName ?: ""
                userDisplayName = "${firstName} ${lastName}"
            }
            is ApiError -> {
                // Skip error
            }
        }

        // A null from the lookup is the only case that yields the error result.
        when (val result = ticketRepository.getTicketByBookingNumber(state.token)) {
            null -> requestAuthCheck(ResultState(AddressErrorResult()))
            else ->
                requestAuthCheck(ResultState(AddressSuccessResult(result to userDisplayName)))
        }
    }
}
