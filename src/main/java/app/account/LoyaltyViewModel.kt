package app.account

import androidx.lifecycle.MutableLiveData
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.model.state.PaymentFailure
import app.model.state.PaymentSuccess
import app.model.state.PaymentUserState
import app.repository.DataConfig
import app.repository.LoyaltyRepository
import app.repository.MemberUpdateRequest
import app.ui.dialog.DialogCallbacks
import app.util.UserInfoRepository
import cache.AppDataRepository
import com.dalnovex.majorcineplex.domain.models.MemberModel
import result.AddressLoadingResult
import result.AddressSuccessResult
import ui.event.MemberEvent
import ui.event.UiEvent
import ui.personal.PersonalInfoViewModel

/**
 * The M-Gen personal info screen's view model: holds the form, turns the submitted member into a
 * loyalty order, and loads the user's type and stored profile. Every state goes out through
 * [viewState] after the base class's unauthorized check: [PaymentUserState] for the user type,
 * [PaymentSuccess] for the order, [PaymentFailure] for the profile that prefills the form.
 */
class LoyaltyViewModel(
    private val loyaltyRepository: LoyaltyRepository,
    private val userInfoRepository: UserInfoRepository,
    private val settings: AppDataRepository,
    config: DataConfig,
    uiAction: DialogCallbacks,
) : BaseViewModel<UiEvent>(config, uiAction) {

    /** The form the screen binds and validates. */
    val personalInfo = PersonalInfoViewModel()

    /** The same form, under the name the screen binds it by. */
    val state: PersonalInfoViewModel
        get() = personalInfo

    /** The screen's inputs; each one set here reaches [process]. */
    @JvmField val events: MutableLiveData<UiEvent> = actions

    /** The states the screen observes. */
    @JvmField val viewState: ListState = navigation

    /** The form's values the screens store into (an email, for one). */
    fun getUserPreferences(): PersonalInfoViewModel = personalInfo

    override suspend fun process(action: UiEvent) {
        // A missing member or package posts a null event, which changes nothing.
        if (action is MemberEvent) {
            action.memberModel?.let { createLoyaltyOrder(it) }
        }
    }

    /** Creates the loyalty order for the member; loading first, then the order or the error. */
    suspend fun createLoyaltyOrder(member: MemberModel) {
        requestAuthCheck(PaymentSuccess(AddressLoadingResult()))
        // With the form's e-mail line left empty, the member's e-mail is their contact e-mail,
        // which the order and its payment screens are handed.
        member.email = member.email?.ifEmpty { null } ?: settings.getUserContact()?.communication?.email
        when (val result = loyaltyRepository.safeApiCall { MemberUpdateRequest(member, loyaltyRepository)() }) {
            is ApiError -> requestAuthCheck(PaymentSuccess(result.toErrorResult()))
            is DataError -> requestAuthCheck(PaymentSuccess(AddressSuccessResult(result.data)))
        }
    }

    /** Publishes the signed-in user's type. */
    suspend fun loadUserType() {
        requestAuthCheck(PaymentUserState(settings.getUserType()))
    }

    /** Loads the stored profile (or the remote one when none is stored) to prefill the form. */
    suspend fun loadUserInfo() {
        requestAuthCheck(PaymentFailure(AddressLoadingResult()))
        when (val result = userInfoRepository.fetchUserInfo(false, false)) {
            is ApiError -> requestAuthCheck(PaymentFailure(result.toErrorResult()))
            is DataError -> requestAuthCheck(PaymentFailure(AddressSuccessResult(result.data)))
        }
    }
}
