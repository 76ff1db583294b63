/*
 * Sends the profile form's details as a contact update and posts EditAddressResult states on
 * state. SubmitProfile intents run submitPayment, which builds a MyContactRequest from the current
 * form and then posts a loading state. It calls updateContactDetails through safeApiCall and posts
 * a success with the response data or an error result. The form is a ProfileEditViewModel created
 * lazily by StateFactory.paymentState, so it keeps what was entered for as long as this use case
 * lives.
 */
package app.login

import app.error.ApiError
import app.error.DataError
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import events.ProfileUpdateIntent
import events.SubmitProfile
import app.profile.ProfileEditViewModel
import app.repository.UserSessionSource
import api.request.AddressRequest
import api.request.MyContactRequest
import result.AddressLoadingResult
import result.AddressSuccessResult
import moremenu.EditAddressResult

class SubmitPaymentUseCase(private val repository: UserSessionSource,
                           dialog: DialogCallbacks
) : BaseViewModel<ProfileUpdateIntent>(org.koin.java.KoinJavaComponent.get(DataConfig::class.java), dialog) {

    /** The address-update states (EditAddressResult) the screen renders. */
    @JvmField
    val state = ListState()

    /**
     * The edit model is created on first access to form and then reused for this use case's
     * lifetime.
     */
    val formLazy = lazy(StateFactory.paymentState)
    /**
     * The cast holds because paymentState has kind 0, which always builds a ProfileEditViewModel.
     */
    val form: ProfileEditViewModel
        get() = formLazy.value as ProfileEditViewModel

    override suspend fun process(input: ProfileUpdateIntent) = when (input) {
        is SubmitProfile -> { submitPayment() }
        else -> Unit
    }

    suspend fun submitPayment() {
        // The field values are read when submitPayment runs, so edits made after a submit are not
        // part of that request.
        val contactInfo = MyContactRequest(
            AddressRequest(
                form.firstName, form.lastName,
                form.phone, form.email,
                form.birthday
            ), null, null, 6
        )

        // Loading is posted after the request is built and before the suspending call.
        state.postValue(EditAddressResult(AddressLoadingResult()))
        val userSession = repository as UserSessionSource
        // Results other than DataError and ApiError post nothing after the loading state.
        when (val result = userSession.safeApiCall { userSession.userApiService.updateContactDetails(contactInfo) }) {
            is DataError -> { state.postValue(EditAddressResult(AddressSuccessResult(result.data)))}
            is ApiError  -> { state.postValue(EditAddressResult(result.toErrorResult())) }
        }
    }
}
