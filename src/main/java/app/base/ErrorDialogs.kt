package app.base

import app.base.fragment.BaseFragment
import app.base.fragment.showErrorDialog as showFragmentErrorDialog

/**
 * A one-button error dialog with [title], [message] and [buttonText]; with [isCloseButtonVisible]
 * the user may also close it without the button (a tap outside it).
 */
fun BaseFragment<*>.showErrorDialog(
    title: String?,
    message: String?,
    buttonText: String?,
    isCloseButtonVisible: Boolean,
) = showFragmentErrorDialog(message = message, title = title, buttonText = buttonText, canceledOnTouchOutside = isCloseButtonVisible)
