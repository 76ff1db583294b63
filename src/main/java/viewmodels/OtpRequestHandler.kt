package viewmodels

import androidx.lifecycle.MutableLiveData
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import signin.OtpViewModel

/**
 * View model of the OTP screen (OtpFragment): the token the screen keeps, the OTP input form and
 * the states the screen observes.
 */
class OtpRequestHandler(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    /** The OTP token, restored from the saved state ("key_otp_token"); never null. */
    @JvmField
    var userName: String = ""

    /** The OTP input form, bound to the screen's layout. */
    @JvmField
    val nameLazy: Lazy<OtpViewModel> = lazy { OtpViewModel() }

    /** The request and verification states. */
    @JvmField
    val listState = ListState()

    /** One-off events for the screen. */
    @JvmField
    val events = MutableLiveData<Any>()

    /** The screen's actions; each one set here is handed to [process]. */
    @JvmField
    val action: MutableLiveData<Any> = actions

    override suspend fun process(action: Any) {
    }
}
