package app.auth

import app.base.fragment.BaseViewModel
import app.base.fragment.ListState
import app.branch.NetworkMonitor
import app.repository.AppConfigRepository
import app.repository.ContactRepository
import app.repository.CredentialsRefresher
import app.repository.DataConfig
import app.repository.RemoteConfigSyncTask
import app.repository.UserInfoLoader
import app.repository.saveContact
import app.ui.dialog.DialogCallbacks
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
) : BaseViewModel(dataConfig, dialogCallbacks) {

    @JvmField
    val state = ListState()

    val appData get() = contactRepository.localDataManager

    private var isFirstRun = false
    private var loginDone = false
    private var firstRunDone = false
    private var retries = 0

    override suspend fun process(action: Any?) {
        when (action as SplashEvent) {
            SplashEvent.START, SplashEvent.RETRY -> {
                // A start-up that is still running after a minute ends as a timeout (onActive).
                restartJob()
                post(ConfigResult(AddressLoadingResult()))
                post(ConfigResult(load { RemoteConfigSyncTask(appConfigRepository).sync() }))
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
                } else {
                    loginDone = true
                    finishIfReady()
                }
            SplashEvent.CLEAR_DAILY_CACHE -> appData.resetCachedData()
            SplashEvent.LOAD_MEMBER ->
                post(BranchResult(load { UserInfoLoader(contactRepository, true).load() }))
            SplashEvent.RETRY_LOGIN ->
                post(LoginAttempt(load { UserInfoLoader(contactRepository, true).load() }))
            SplashEvent.MEMBER_READY -> {
                loginDone = true
                finishIfReady()
            }
            SplashEvent.FETCH_ADDRESS -> post(AddressLookup(load { contactRepository.saveContact() }))
            SplashEvent.ADDRESS_READY, SplashEvent.PROCEED -> {
                firstRunDone = true
                finishIfReady()
            }
        }
    }

    override fun onActive() {
        post(Timeout)
    }

    private fun finishIfReady() {
        if (loginDone && firstRunDone) {
            job?.cancel(null)
            post(ConfigCheck(isFirstRun))
        }
    }

    private fun post(result: SplashResult) {
        state.postValue(result)
    }

    private suspend fun load(block: suspend () -> Any?): AddressResult = try {
        AddressSuccessResult(block())
    } catch (e: Exception) {
        AddressErrorResult(e.message)
    }
}
