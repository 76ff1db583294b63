package base

import androidx.lifecycle.MutableLiveData
import app.base.fragment.AuthViewModel
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks

/**
 * The view model of a [DestinationFragment]: besides the base's results it sends the screen's
 * navigations, an action id to go on by or [BACK], which the screen's initBaseView carries out.
 */
abstract class BaseViewModel(config: DataConfig, callbacks: DialogCallbacks) : AuthViewModel(config, callbacks) {

    /** The next navigation; set back to null once the screen has made it. */
    val navigationCommand = MutableLiveData<Int?>()

    fun navigate(actionId: Int) {
        navigationCommand.value = actionId
    }

    fun navigateBack() {
        navigationCommand.value = BACK
    }

    companion object {
        const val BACK = -1
    }
}
