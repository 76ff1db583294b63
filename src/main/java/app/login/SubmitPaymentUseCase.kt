package app.login

import app.error.ApiError
import app.error.DataError
import app.base.fragment.BaseViewModel
import app.ui.dialog.DialogCallbacks
import events.ProfileUpdateIntent
import events.SubmitProfile
import app.profile.ProfileEditViewModel
import app.repository.CinemaRepository
import app.repository.UserSessionSource
import api.request.AddressRequest
import api.request.MyContactRequest
import result.AddressLoadingResult
import result.AddressSuccessResult
import states.ProfileUpdateState

class SubmitPaymentUseCase(repository: CinemaRepository,
                           dialog: DialogCallbacks
) : BaseViewModel<ProfileUpdateIntent>(repository, dialog) {

    /**
     * The edit model is created on first access to state and then reused for this use case's
     * lifetime.
     */
    val stateLazy = lazy(StateFactory.paymentState)
    val state: ProfileEditViewModel
        get() = stateLazy.value as ProfileEditViewModel

    override suspend fun process(input: ProfileUpdateIntent) = when (input) {
        is SubmitProfile -> { submitPayment() }
        else -> Unit
    }

    suspend fun submitPayment() {
        // The request is built from the edit fields before loading is published, so it holds their
        // values at submit time.
        val contactInfo = MyContactRequest(
            AddressRequest(
                state.firstName, state.lastName,
                state.phone, state.email,
                state.birthday
            )
        )

        setResult(ProfileUpdateState(AddressLoadingResult()))
        // The cast throws unless the repository is a UserSessionSource.
        val userSession = repository as UserSessionSource
        // DataError is the success branch; its data, possibly null, becomes the success result.
        when (val result = userSession.safeCall { userSession.updateProfile(contactInfo) }) {
            is DataError<*> -> { setResult(ProfileUpdateState(AddressSuccessResult(result.data)))}
            is ApiError  -> { setResult(ProfileUpdateState(result.toErrorResult())) }
        }
    }
}
