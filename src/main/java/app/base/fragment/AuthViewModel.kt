/*
 * Shared base for view models that check a provider's contact result for an unauthorized-access
 * error. requestAuthCheck switches to the main dispatcher and runs AuthCheckCoroutine, which calls
 * refreshIfUnauthorized and, on true, sets the provider into the navigation state. On the error
 * path the session is synced and an OrderConfirmStateHolder with the error message goes to result
 * instead.
 */
package app.base.fragment

import androidx.lifecycle.ViewModel
import app.api.ErrorType
import app.repository.ContactRepository
import app.repository.DataConfig
import result.AddressErrorResult
import app.ui.dialog.DialogCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.repository.CinemaRepository
import app.ui.dialog.AppConfigProvider

abstract class AuthViewModel(
    @JvmField val userRepository: DataConfig,
    @JvmField val dispatcher: DialogCallbacks
) : ViewModel() {

    private val mutableResult = ListState()
    @JvmField val result: ListState = mutableResult

    /**
     * Internal so AuthCheckCoroutine can set it; navigation is the same instance, not a copy.
     */
    @JvmField internal val mutableNavigation = ListState()
    @JvmField val navigation: ListState = mutableNavigation

    /** The navigation states, for the Java screens that observe them through a getter. */
    fun getNavigation(): ListState = navigation

    internal suspend fun refreshIfUnauthorized(currentFragment: ContactProvider): Boolean {
        val result = currentFragment.getContactScope()
        // Only an AddressErrorResult with UNAUTHORIZED_ACCESS counts as failure; any other result,
        // errors included, returns true.
        return if (result is AddressErrorResult && result.code == ErrorType.UNAUTHORIZED_ACCESS) {
            (userRepository as ContactRepository).syncSession()
            mutableResult.setValue(OrderConfirmStateHolder(result.message))

            false
        } else {
            true
        }
    }

    internal suspend fun requestAuthCheck(currentFragment: ContactProvider) {
        withContext(Dispatchers.Main, AuthCheckCoroutine(this, currentFragment))
    }
}
