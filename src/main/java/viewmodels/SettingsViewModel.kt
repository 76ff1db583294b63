package viewmodels

import app.base.fragment.BaseViewModel
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks

/**
 * View model of the settings screen. The screen's only switch hands over to the system
 * notification settings, so there is nothing to load here.
 */
class SettingsViewModel(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : BaseViewModel<Any>(dataConfig, dialogCallbacks) {
    override suspend fun process(action: Any) = Unit
}
