@file:JvmName("LocationRationale")

package permissions

import app.base.fragment.BaseFragment
import dialogs.Dialogs

/** Explains why location is needed before asking for it: [onAccept] asks, [onDecline] does not. */
fun BaseFragment<*>.buildLocationRationale(message: String, onAccept: () -> Any?, onDecline: () -> Any?) =
    Dialogs.showPermissionRationale(this, message, onAccept, onDecline)
