package registration

import app.base.fragment.BaseViewModel
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks

/**
 * View model of the member-benefits step of the sign-up (CreateUserFragment). The screen sends it
 * no actions (its button only navigates on to the consent step); BaseFragment observes its session
 * result as for every screen.
 */
class LoginViewModel(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {

    /** The screen sends no actions, so there is nothing to process. */
    override suspend fun process(action: Any) {
    }
}
