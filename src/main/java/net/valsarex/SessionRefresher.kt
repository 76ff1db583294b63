/*
 * Handles SessionCheck events by emitting a loading result, then adding or deleting the address as
 * a recent search, then emitting a result that depends on the response type.
 */
package net.valsarex

import app.base.fragment.BaseViewModel
import app.error.ApiError
import app.error.DataError
import app.repository.DataConfig
import app.repository.AuthRepository
import app.ui.dialog.DialogCallbacks
import result.AddressLoadingResult
import result.AddressSuccessResult
import net.valsarex.event.ResultEvent
import net.valsarex.event.SessionCheck
import net.valsarex.event.SessionEvent
import app.repository.CinemaRepository

class SessionRefresher(val service: AuthRepository, cinemaRepository: DataConfig, callbacks: DialogCallbacks) : BaseViewModel<Any?>(cinemaRepository, callbacks) {

    override suspend fun process(event: Any?) {
        // A null event or any non-SessionEvent throws here before anything is emitted.
        event as SessionEvent
        when (event) {
            is SessionCheck -> handleState(event)
        }
    }

    suspend fun handleState(check: SessionCheck) {
        requestAuthCheck(ResultEvent(AddressLoadingResult()))
        val address = check.address
        // With shouldAdd false the address is deleted, and with true it is added.
        val response = if (!check.shouldAdd) service.deleteRecentSearch(address) else service.addRecentSearch(address)
        // Responses other than ApiError or DataError emit nothing after the loading result.
        when (response) {
            is ApiError -> requestAuthCheck(ResultEvent(response.toErrorResult()))
            is DataError -> requestAuthCheck(ResultEvent(AddressSuccessResult()))
        }
    }
}
