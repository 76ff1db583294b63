package app.login

import api.request.Communication3
import api.request.MyContactRequest
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.error.ApiError
import app.error.DataError
import app.profile.ContactChangeModel
import app.repository.DataConfig
import app.repository.UserSessionSource
import app.ui.dialog.DialogCallbacks
import moremenu.EditContactResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import settings.NavigationEvent

/**
 * View model of the contact editing screen: VERIFY_EMAIL saves the edited email (with the current
 * mobile number); a changed mobile number is verified by OTP on its own screen.
 */
class ConfigRequestSender(
    private val repository: DataConfig,
    dialog: DialogCallbacks,
) : BaseViewModel<Any>(repository, dialog) {

    /** The contact-update states (EditContactResult) the screen renders. */
    @JvmField
    val state = ListState()

    /** The edit model, created on first access and kept for this view model's lifetime. */
    val formLazy = lazy(StateFactory.cardState)
    val form: ContactChangeModel
        get() = formLazy.value as ContactChangeModel

    override suspend fun process(action: Any) {
        if (action == NavigationEvent.VERIFY_EMAIL) saveEmail()
    }

    suspend fun saveEmail() {
        val request = MyContactRequest(null, Communication3(form.newEmail, form.originalMobileNumber.replace("-", "")), null, 5)
        state.postValue(EditContactResult(AddressLoadingResult()))
        // The cast throws unless the repository is a UserSessionSource.
        val userSession = repository as UserSessionSource
        when (val result = userSession.safeCall { userSession.updateProfile(request) }) {
            is DataError -> state.postValue(EditContactResult(AddressSuccessResult(result.data)))
            is ApiError -> state.postValue(EditContactResult(result.toErrorResult()))
        }
    }
}
