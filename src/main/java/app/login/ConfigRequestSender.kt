package app.login

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.profile.ContactChangeModel
import app.repository.ContactRepository
import app.repository.DataConfig
import app.repository.updateUserInfo
import app.ui.dialog.DialogCallbacks
import moremenu.EditContactResult
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressSuccessResult
import settings.NavigationEvent

/**
 * View model of the contact editing screen: holds the edited email and mobile number and saves
 * them (NavigationEvent.VERIFY_EMAIL); a changed mobile number is verified afterwards.
 */
class ConfigRequestSender(
    private val repository: ContactRepository,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    @JvmField
    val state = ListState()

    private val form = lazy(StateFactory.cardState)

    /** The email and mobile number as edited. */
    fun getForm(): ContactChangeModel = form.value as ContactChangeModel

    override suspend fun process(action: Any) {
        if (action == NavigationEvent.VERIFY_EMAIL) {
            state.postValue(EditContactResult(AddressLoadingResult()))
            val model = getForm()
            val result = runCatching { repository.updateUserInfo(model.newEmail, model.originalMobileNumber) }
            state.postValue(
                EditContactResult(
                    if (result.isSuccess) AddressSuccessResult() else AddressErrorResult(result.exceptionOrNull()?.message)
                )
            )
        }
    }
}
