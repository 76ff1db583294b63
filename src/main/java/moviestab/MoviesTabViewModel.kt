package moviestab

import app.base.fragment.BaseViewModel
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks

/**
 * View model of the movies tab itself. The tab's lists load through their own view models and
 * share their state through MoviesSharedViewModel, so the tab has no input of its own.
 */
class MoviesTabViewModel(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {
    override suspend fun process(action: Any) = Unit
}
