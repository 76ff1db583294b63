package app.base.fragment

import com.dalnovex.majorcineplex.R

/**
 * Observer of a screen's view-model results. An [OrderConfirmStateHolder] result means the session
 * has ended: an error dialog titled with its order id tells the user they were logged out, and its
 * button runs [HomeNavigator] id 1. Other results are ignored.
 */
class LoggedOutResultObserver(private val fragment: BaseFragment<*>) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val event = p1 as BaseStateHolder
        if (event is OrderConfirmStateHolder) {
            fragment.showErrorDialog(
                message = fragment.getString(R.string.you_have_logged_out),
                title = event.orderId,
                buttonText = fragment.getString(R.string.close),
                iconResId = R.drawable.ic_fatal_error_cross,
                onActionClick = HomeNavigator(fragment, 1)
            )
        }
    }
}
