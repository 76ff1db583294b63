package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the personal info screen when the member is refreshing: loads the user's type, whose
 * state then decides whether the stored profile is loaded ([ContactSyncHandler]). The continuation
 * argument is unused.
 */
class ConfigLoader(
    private val viewModel: LoyaltyViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadUserType()
    }
}
