@file:JvmName("PromotionErrorDialogs")

package app.ui

import app.api.ErrorCode
import app.base.fragment.BaseFragment

// The error dialog as the promotion screens name its arguments: the button text is the OK button's
// title, the error is the code of the error shown, and cancelable lets a touch outside close it.
fun BaseFragment<*>.showErrorDialog(
    message: String? = null,
    title: String? = null,
    okButtonTitle: String? = null,
    error: ErrorCode? = null,
    cancelable: Boolean? = null,
) = BaseFragment.showErrorDialog(this, message, title, okButtonTitle, null, error, cancelable, null, 0)
