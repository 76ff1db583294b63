package app.auth

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.branch.NetworkMonitor
import repository.AppConfigRepository
import app.repository.ContactRepository
import app.repository.CredentialsRefresher
import app.repository.DataConfig
import app.repository.RemoteConfigSyncTask
import app.repository.SettingsRepositoryImpl
import app.repository.UserInfoLoader
import app.repository.saveContact
import app.ui.dialog.DialogCallbacks
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import result.AddressErrorResult
import result.AddressLoadingResult
import result.AddressResult
import result.AddressSuccessResult
import startup.SplashEvent

/**
 * The splash screen's view model. The screen sends [SplashEvent]s; each one runs one start-up step
 * and reports a [SplashResult] in [state]. Start-up ends with [ConfigCheck] once both the login step
 * (a session exists) and the first-run step are done.
 */
class AuthViewModel(
    private val contactRepository: ContactRepository,
    private val appConfigRepository: AppConfigRepository,
    private val networkMonitor: NetworkMonitor,
    dataConfig: DataConfig,
    dialogCallbacks: DialogCallbacks
) : BaseViewModel<Any?>(dataConfig, dialogCallbacks) {

    @JvmField
    val state = ListState()

    val appData get() = contactRepository.localDataManager

    @Volatile
    private var isFirstRun = false
    private var loginDone = false
    private var firstRunDone = false
    private var finished = false
    private var retries = 0

    override suspend fun process(action: Any?) {
        when (action as SplashEvent) {
            SplashEvent.START, SplashEvent.RETRY -> {
                // A start-up that is still running after a minute ends as a timeout (onActive).
                restartJob()
                post(ConfigResult(AddressLoadingResult()))
                post(ConfigResult(load { RemoteConfigSyncTask(appConfigRepository as SettingsRepositoryImpl).sync() }))
            }
            SplashEvent.BRANCH_IDENTITY_MISSING ->
                appData.getUserInfo()?.memberId?.let { post(BranchDeepLink(it)) }
            SplashEvent.CHECK_LOGIN -> post(LoginStatus(appData.getUserType()))
            SplashEvent.CHECK_FIRST_RUN -> {
                isFirstRun = appData.isFirstRun()
                post(FirstRunCheck(isFirstRun))
            }
            SplashEvent.CHECK_NETWORK -> if (!networkMonitor.connected) post(RetryCount(retries++))
            SplashEvent.CHECK_DEEPLINK -> Unit
            SplashEvent.CONTINUE_AS_GUEST ->
                if (appData.getAuthToken() == null) {
                    post(OtpResult(load { CredentialsRefresher(contactRepository).refresh() }))
                } else if (finishStep(login = true)) {
                    finish()
                }
            SplashEvent.CLEAR_DAILY_CACHE -> appData.resetCachedData()
            SplashEvent.LOAD_MEMBER ->
                post(BranchResult(load { UserInfoLoader(contactRepository, true).load() }))
            SplashEvent.RETRY_LOGIN ->
                post(LoginAttempt(load { UserInfoLoader(contactRepository, true).load() }))
            SplashEvent.MEMBER_READY -> if (finishStep(login = true)) finish()
            SplashEvent.FETCH_ADDRESS -> post(AddressLookup(load { contactRepository.saveContact() }))
            SplashEvent.ADDRESS_READY, SplashEvent.PROCEED -> if (finishStep(login = false)) finish()
        }
    }

    override fun onActive() {
        viewModelScope.launch { post(Timeout) }
    }

    /** Steps finish on different IO threads; true once, for the call that completes both. */
    @Synchronized
    private fun finishStep(login: Boolean): Boolean {
        if (login) loginDone = true else firstRunDone = true
        if (loginDone && firstRunDone && !finished) {
            finished = true
            return true
        }
        return false
    }

    private suspend fun finish() {
        job?.cancel(null)
        post(ConfigCheck(isFirstRun))
    }

    /** Each result is set on the main thread, so none is merged away as posted values would be. */
    private suspend fun post(result: SplashResult) = withContext(Dispatchers.Main) {
        state.value = result
    }

    private suspend fun load(block: suspend () -> Any?): AddressResult = try {
        AddressSuccessResult(block())
    } catch (e: Exception) {
        AddressErrorResult(e.message)
    }
}
