@file:JvmName("BaseFragmentCancelableDialog")

package app.base.fragment

// The error dialog with its cancelable flag and button action named as the screens name them.
fun BaseFragment<*>.showErrorDialog(
    message: String?,
    title: String?,
    buttonText: String?,
    iconResId: Int?,
    isCancelable: Boolean,
    onPositiveClick: (() -> Any?)? = null
) = BaseFragment.showErrorDialog(this, message, title, buttonText, iconResId, null, isCancelable, onPositiveClick, 0)
