package base

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import app.base.fragment.AuthViewModel

/**
 * The screen base of the fragments that name their navigation destination ([destinationId]) and
 * give their view model through [createViewModel]; the binding comes from
 * [app.base.fragment.BaseFragment], bound to the layout given here.
 */
abstract class DestinationFragment(layoutRes: Int) : app.base.fragment.BaseFragment<ViewDataBinding>(layoutRes) {

    abstract val destinationId: Int

    abstract fun createViewModel(): BaseViewModel

    override fun getViewModel(): AuthViewModel = createViewModel()

    override fun getLayoutId(): Int = destinationId

    fun requireBinding(): ViewDataBinding = binding

    /** Carries out the view model's navigations while this screen is on top. */
    fun initBaseView() {
        val viewModel = createViewModel()
        viewModel.navigationCommand.observe(viewLifecycleOwner) { command ->
            if (command == null) return@observe
            viewModel.navigationCommand.value = null
            val navController = findNavController()
            if (command == BaseViewModel.BACK) {
                navController.popBackStack()
            } else if (navController.currentDestination?.id == destinationId) {
                navController.navigate(command)
            }
        }
    }
}
