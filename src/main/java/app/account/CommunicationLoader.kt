package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the package list for a signed-in user: loads the user's contact, whose phone the
 * list keeps for the number verification. The continuation argument is unused.
 */
class CommunicationLoader(
    private val viewModel: PackageViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadCommunication()
    }
}
