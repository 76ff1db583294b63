package app.account

import androidx.lifecycle.MutableLiveData
import api.UserApi
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.model.state.TicketIssued
import app.model.state.TicketPending
import app.repository.DataConfig
import app.repository.LoyaltyRepository
import app.repository.MemberUpdateRequest
import app.ui.dialog.DialogCallbacks
import com.dalnovex.majorcineplex.domain.models.AddressModel
import com.dalnovex.majorcineplex.domain.models.MemberModel
import result.AddressLoadingResult
import result.AddressSuccessResult
import ui.event.FetchUserAddressEvent
import ui.event.MemberUpdatedEvent
import ui.personal.AddressViewModel

/**
 * View model of the M-Gen address screen (MGenAddressFragment): the address form, the states the
 * screen observes and the events it sends. FetchUserAddressEvent loads the member's stored address
 * ([TicketPending] states); MemberUpdatedEvent turns the member into an M-Gen loyalty order
 * ([TicketIssued] states). Both go out loading first, then the result or the error.
 */
class ProfileViewModel(
    private val loyaltyRepository: LoyaltyRepository,
    private val userApi: UserApi,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    /** The address form bound to the screen's inputs. */
    val state = AddressViewModel()

    /** The states the screen observes (posted after the base class's unauthorized check). */
    @JvmField
    val listState: ListState = navigation

    /** The screen's events; each one set here is handed to [process]. */
    @JvmField
    val eventState: MutableLiveData<Any> = actions

    /** The same events, as the screen's buttons send them (MemberUpdatedEvent). */
    @JvmField
    val events: MutableLiveData<Any> = actions

    override suspend fun process(action: Any) {
        when (action) {
            is FetchUserAddressEvent -> loadAddress()
            is MemberUpdatedEvent -> action.memberModel?.let { createLoyaltyOrder(it) }
        }
    }

    /** The member's address from their contact details; a member with none gets a null address. */
    suspend fun loadAddress() {
        requestAuthCheck(TicketPending(AddressLoadingResult()))
        when (val result = loyaltyRepository.safeApiCall { userApi.getContact().toContactModel().address }) {
            is ApiError -> requestAuthCheck(TicketPending(result.toErrorResult()))
            is DataError -> requestAuthCheck(TicketPending(AddressSuccessResult(result.data as? AddressModel)))
        }
    }

    /** Creates the M-Gen loyalty order for the member and its address. */
    suspend fun createLoyaltyOrder(member: MemberModel) {
        requestAuthCheck(TicketIssued(AddressLoadingResult()))
        when (val result = loyaltyRepository.safeApiCall { MemberUpdateRequest(member, loyaltyRepository)() }) {
            is ApiError -> requestAuthCheck(TicketIssued(result.toErrorResult()))
            is DataError -> requestAuthCheck(TicketIssued(AddressSuccessResult(result.data)))
        }
    }
}
