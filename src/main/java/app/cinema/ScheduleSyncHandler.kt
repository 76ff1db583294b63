package app.cinema

import app.base.fragment.AuthViewModel
import app.base.fragment.ListState
import app.repository.DataConfig
import app.ui.dialog.DialogCallbacks

/**
 * View model of the onboarding genre screen (SelectMovieGenresFragment). The chosen genres go to
 * the login view model; this one carries the save states (GenreSaveResult) the screen observes.
 */
class ScheduleSyncHandler(
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks,
) : AuthViewModel(dataConfig, dialogCallbacks) {

    @JvmField
    val genres = ListState()
}
