package app.moremenu

import androidx.lifecycle.viewModelScope
import app.login.AuthViewModel
import app.login.FetchSessionSuspend
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** The more-menu screen's background loads, started on its view model's scope. */
object MoreMenuJobs {
    /** Reads the user type again (MemberTypeLoaded). */
    @JvmStatic
    fun fetchSession(viewModel: AuthViewModel): Job =
        viewModel.viewModelScope.launch(Dispatchers.IO) { FetchSessionSuspend(viewModel).run() }

    /** After a language change: refreshes the user and syncs the data again (SessionResult). */
    @JvmStatic
    fun resetSession(viewModel: AuthViewModel): Job =
        viewModel.viewModelScope.launch(Dispatchers.IO) { AuthViewModel.initAndWait(viewModel) }

    /**
     * The stored preferred language ("en" or "th"; the device's when none is stored), read on the
     * calling thread for the language toggle.
     */
    @JvmStatic
    fun preferredLanguage(viewModel: AuthViewModel): String =
        runBlocking { viewModel.gate.locationRepository.getPreferredLanguage() }
}
