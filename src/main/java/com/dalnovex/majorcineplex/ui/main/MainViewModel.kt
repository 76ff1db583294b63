/*
 * Holds the main screen's state. Posting CheckForceUpdate to action syncs the remote config and
 * publishes the result in forceUpdate. The deep link methods only run the matching coroutine
 * helpers with the given activity.
 */
package com.dalnovex.majorcineplex.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.ConsumePendingLinkCoroutine
import app.deeplink.RouteLinkCoroutine
import app.deeplink.StorePendingLinkCoroutine
import repository.AppConfigRepository
import app.repository.RemoteConfigSyncTask
import app.repository.SettingsRepositoryImpl
import kotlinx.coroutines.launch
import mainscreen.CheckForceUpdate
import org.json.JSONObject
import result.AddressResult

/** The main activity's view model: the force-update check, the promotion pop-up and pending deep links. */
class MainViewModel(private val appConfigRepository: AppConfigRepository) : ViewModel() {

    /** Actions sent by the activity; [CheckForceUpdate] runs the check again. */
    val action = MutableLiveData<Any>()

    val promoPopUpState: LiveData<AddressResult> = MutableLiveData()

    /** Whether the last check found that this version must be updated. */
    val forceUpdate = MutableLiveData<Boolean>()

    /**
     * Only an action equal to CheckForceUpdate starts a check; any other value posted to action is
     * ignored.
     */
    private val actionObserver = Observer<Any> { if (it == CheckForceUpdate) checkForceUpdate() }

    init {
        // observeForever has no lifecycle owner, so this must run on the main thread, and the
        // observer is removed by hand in onCleared.
        action.observeForever(actionObserver)
    }

    private fun checkForceUpdate() {
        viewModelScope.launch {
            // A failed sync is caught and leaves forceUpdate at its previous value; a success
            // stores the config's flag.
            runCatching { RemoteConfigSyncTask(appConfigRepository as SettingsRepositoryImpl).sync() }
                .onSuccess { forceUpdate.value = it.forceUpdate }
        }
    }

    suspend fun storePendingLink(activity: MainActivity, route: JSONObject?) {
        StorePendingLinkCoroutine(activity, route).invoke()
    }

    suspend fun routeDeeplink(activity: MainActivity, route: JSONObject) {
        RouteLinkCoroutine(activity, route).invoke()
    }

    suspend fun consumePendingLinks(activity: MainActivity) {
        ConsumePendingLinkCoroutine(activity).invoke()
    }

    override fun onCleared() {
        // Pairs with the observeForever in init, so once the view model is cleared, posting
        // CheckForceUpdate starts no more checks.
        action.removeObserver(actionObserver)
    }
}
