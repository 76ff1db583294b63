package app.account

import androidx.lifecycle.MutableLiveData
import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import ui.personal.AddressViewModel

/**
 * View model of the M-Gen address screen (MGenAddressFragment): the address form, the states the
 * screen observes and the events it sends (FetchUserAddressEvent).
 */
class ProfileViewModel(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    /** The address form bound to the screen's inputs. */
    val state = AddressViewModel()

    @JvmField
    val listState = ListState()

    /** The screen's events; each one set here is handed to [process]. */
    @JvmField
    val eventState: MutableLiveData<Any> = actions

    /** The same events, as the screen's buttons send them (MemberUpdatedEvent). */
    @JvmField
    val events: MutableLiveData<Any> = actions

    override suspend fun process(action: Any) {
    }
}
