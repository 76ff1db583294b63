/*
 * Loads the contact-us entries from ContactUsRepository and posts them as a ContactUsState success
 * on state. No loading or error state is posted here.
 */
package app.login

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import data.ContactUsRepository
import app.ui.dialog.DialogCallbacks
import events.ContactUsIntent
import events.LoadContactUs
import app.repository.CinemaRepository
import result.AddressSuccessResult
import states.ContactUsState

class PaymentMethodUseCase(val paymentGateway: ContactUsRepository,
                           repository: CinemaRepository,
                           dialog: DialogCallbacks) : BaseViewModel<ContactUsIntent>(org.koin.java.KoinJavaComponent.get(DataConfig::class.java), dialog) {

    /** The contact-us states (ContactUsState) the screen renders. */
    @JvmField
    val state = ListState()

    /**
     * Every intent is forwarded; loadContactUs returns Unit for anything other than LoadContactUs.
     */
    override suspend fun process(input: ContactUsIntent) = loadContactUs(input)

    suspend fun loadContactUs(input: ContactUsIntent) = when (input) {
        is LoadContactUs -> {
            // There is no try here and no safeApiCall wrapper, so anything thrown by
            // getAllContactUs leaves this method before a state is posted.
            val contacts = paymentGateway.getAllContactUs()
            state.postValue(ContactUsState(AddressSuccessResult(contacts)))
        }
        else -> Unit
    }
}
