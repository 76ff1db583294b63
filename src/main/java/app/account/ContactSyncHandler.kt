package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the personal info screen for a signed-in member: loads the member's profile, which
 * prefills the form. The continuation argument is unused.
 */
class ContactSyncHandler(
    private val viewModel: LoyaltyViewModel,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadUserInfo()
    }
}
