package accounts

import androidx.lifecycle.viewModelScope
import api.LegalDocumentsApi
import app.api.models.ContentJson
import app.base.fragment.AuthViewModel
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import common.StateLiveData
import events.IdleState
import events.State
import kotlinx.coroutines.launch
import login.OtpRequestState
import org.koin.java.KoinJavaComponent

/**
 * View model of the login landing screen (LoginFragment), resolved by name from Koin. The screen
 * observes [state] for its OTP request (loading and errors), sends its requests through [events]
 * and shows [termsAndConditions] in the terms dialog.
 */
class FastBookingViewModel(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : AuthViewModel(dataConfig, dialogCallbacks) {

    /** The OTP request as the screen shows it; null until a request is made. */
    @JvmField
    val state = StateLiveData<OtpRequestState?>()

    /** The screen's requests; each is handled by [process]. */
    @JvmField
    val events = StateEventSender(this::process)

    /**
     * The terms and conditions items the terms dialog lists: those of the membership a sign-in
     * gives, M Free Online (ContentModel each); empty until they have loaded.
     */
    @JvmField
    var termsAndConditions: ArrayList<Any> = ArrayList()

    fun process(event: State) {
        // The screen sends IdleState each time its view is created: a request state left from an
        // earlier view is dropped, so it is not shown again.
        if (event is IdleState) {
            state.value = null
            if (termsAndConditions.isEmpty()) {
                viewModelScope.launch { loadTerms() }
            }
        }
    }

    private suspend fun loadTerms() {
        val document = runCatching { KoinJavaComponent.get<LegalDocumentsApi>(LegalDocumentsApi::class.java).getMFreeOnlineDocument() }.getOrNull()
        termsAndConditions = ArrayList(document?.contentList.orEmpty().map { (it as ContentJson).toContentModel() })
    }
}
