package app.membership.qr

import kotlinx.coroutines.flow.update

internal class ResetStateRef(
    private val receiver: MembershipViewModel
) : () -> Unit {

    /**
     * Clears only errorMessage. Every other state field keeps its value.
     */
    override fun invoke() {
        receiver.state.update { state ->
            state.copy(errorMessage = null)
        }
    }
}
