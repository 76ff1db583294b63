/*
 * Each time it is invoked, calls readSession with the presenter's user repository.
 */
package app.checkout

import app.session.readSession
import kotlinx.coroutines.CoroutineScope

class SessionRefreshTask(
    private val viewModel: TicketSummaryPresenter,
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        readSession(viewModel.userRepository)
    }
}
