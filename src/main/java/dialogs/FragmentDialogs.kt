@file:JvmName("FragmentDialogs")

package dialogs

import app.api.ErrorCode
import app.base.fragment.BaseFragment
import app.nointernet.NoInternetActionListener

// The dialogs of BaseFragment under the names and arguments the Kotlin screen handlers use.

/** The error dialog with [message]; [error] picks the localized text of known error codes. */
fun BaseFragment<*>.showMessageDialog(message: String?, error: ErrorCode?) =
    BaseFragment.showErrorDialog(this, message, null, null, null, error, null, null, 0)

/**
 * The no-internet sheet with [listener] for its actions. The sheet closes only through its own
 * actions, whatever [isCancelable] says.
 */
fun BaseFragment<*>.showNoInternetDialog(isCancelable: Boolean, listener: NoInternetActionListener?) =
    BaseFragment.showNoInternetDialog(this, false, false, listener, 0)
