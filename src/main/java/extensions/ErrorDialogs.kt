@file:JvmName("ErrorDialogs")

package extensions

import app.api.ErrorCode
import app.base.fragment.BaseFragment

/** The error dialog with [message] (and the code's own texts where the base has them). */
fun BaseFragment<*>.showErrorDialog(message: String?, title: String? = null, errorCode: ErrorCode? = null) =
    BaseFragment.showErrorDialog(this, message, title, null, null, errorCode, null, null, 0)
