package app.account

import kotlinx.coroutines.CoroutineScope

/**
 * The start-up coroutine that [PackageViewModel] launches from its init block: it flips the view
 * model's loading flag once.
 */
class FlagToggler(private val viewModel: PackageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.toggleLoading()
    }
}
