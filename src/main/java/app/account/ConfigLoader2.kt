package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the package list when its view opens: loads the signed-in user's type into the view
 * model. The continuation argument is unused.
 */
class ConfigLoader2(
    private val viewModel: PackageViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadUserType()
    }
}
