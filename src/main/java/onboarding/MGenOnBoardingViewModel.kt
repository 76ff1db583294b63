package onboarding

import action.StartAction
import androidx.lifecycle.MutableLiveData
import app.home.filter.UserSession
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks
import base.BaseViewModel
import com.dalnovex.majorcineplex.R

/**
 * The M-Gen onboarding step: its pages are the M-Gen packages the package list loaded; next goes
 * on to the personal-info step (which makes the loyalty order), back leaves the flow.
 */
class MGenOnBoardingViewModel(config: DataConfig, callbacks: DialogCallbacks) : BaseViewModel(config, callbacks) {

    val pages = MutableLiveData<List<Any>>()

    /** The screen's actions; [StartAction] publishes the pages. */
    val actions = Actions()

    inner class Actions {
        fun dispatch(action: Any) {
            if (action is StartAction) {
                pages.value = UserSession.items.filterNotNull()
            }
        }
    }

    fun navigateNextPage() = navigate(R.id.action_onboard_to_personalInfo)

    fun navigateBackPage() = navigateBack()
}
