package base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import analytics.AnalyticsService
import app.base.fragment.AuthViewModel
import app.base.fragment.showErrorDialog

/**
 * The screen base of the fragments that name their binding and their view model: the binding comes
 * from [app.base.fragment.BaseFragment] (bound to the layout given here), the view model is the
 * screen's own [viewModel], and navigations start from the destination [pageId].
 */
abstract class BaseFragment<B : ViewDataBinding, VM : ViewModel>(layoutRes: Int) :
    app.base.fragment.BaseFragment<B>(layoutRes) {

    /** The navigation destination of this screen (the id its actions start from). */
    abstract val pageId: Int

    abstract val viewModel: VM

    /** The screen's view model as the Java base reads it (its result is observed in onViewCreated). */
    override fun getViewModel(): AuthViewModel = viewModel as AuthViewModel

    override fun getLayoutId(): Int = pageId

    /** Hides the main activity's bottom navigation while this screen shows. */
    fun hideBottomMenu() = closeMainActivity()

    /** The screen's Firebase event builder. */
    fun analytics(): AnalyticsService = ticketRepository

    /** Tells the user [message] (under [title] when not blank) in the message dialog. */
    fun updateMessage(message: String?, title: String?) {
        showErrorDialog(message = message, title = title?.takeIf { it.isNotBlank() })
    }
}
