package app.dispatch

import app.api.ErrorCode
import app.base.fragment.BaseFragment

/**
 * Kotlin form of BaseFragment.showErrorDialog: arguments left out keep the dialog's defaults.
 */
fun BaseFragment.showErrorDialog(
    message: String? = null,
    title: String? = null,
    buttonText: String? = null,
    iconRes: Int? = null,
    errorCode: ErrorCode? = null,
    isCancelable: Boolean? = null,
    onDismiss: Function0<*>? = null,
) = BaseFragment.showErrorDialog(this, message, title, buttonText, iconRes, errorCode, isCancelable, onDismiss, 0)
