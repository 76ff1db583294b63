@file:JvmName("BaseFragmentDialogs")

package app.base.fragment

import app.api.ErrorCode
import app.nointernet.NoInternetActionListener

// Kotlin forms of BaseFragment's dialog helpers: the defaults are those of their mask arguments.

fun BaseFragment.showNoInternetDialog(
    showTicket: Boolean = false,
    showCountdown: Boolean = false,
    onActionListener: NoInternetActionListener? = null
) = BaseFragment.showNoInternetDialog(this, showTicket, showCountdown, onActionListener, 0)

fun BaseFragment.showErrorDialog(
    message: String? = null,
    title: String? = null,
    buttonText: String? = null,
    iconResId: Int? = null,
    errorCode: ErrorCode? = null,
    canceledOnTouchOutside: Boolean? = null,
    onActionClick: (() -> Any?)? = null
) = BaseFragment.showErrorDialog(this, message, title, buttonText, iconResId, errorCode, canceledOnTouchOutside, onActionClick, 0)

fun BaseFragment.showTwoButtonErrorDialog(
    message: String?,
    title: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    iconResId: Int? = null,
    onPositiveClick: (() -> Any?)? = null,
    onNegativeClick: (() -> Any?)? = null
) = BaseFragment.showTwoButtonErrorDialog(this, message, title, positiveText, negativeText, iconResId, onPositiveClick, onNegativeClick, 0)

fun BaseBottomSheetFragment.showError(
    message: String? = null,
    errorCode: ErrorCode? = null,
    onActionClick: (() -> Any?)? = null
) = BaseBottomSheetFragment.showError(this, message, errorCode, onActionClick, 0)
