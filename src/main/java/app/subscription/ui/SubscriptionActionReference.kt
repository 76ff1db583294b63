/*
 * Turns a view model and a kind code into a callback that rewrites the view model's uiState
 * through MpassDetailUiState.withUserCancelSubscription. Kind 0 passes true, while kind 1 and
 * every other kind pass false, so those branches give the same result. The current state must be
 * an MpassDetailUiState or the cast throws.
 */
package app.subscription.ui

// kind 0 selects the cancellation, kind 1 keeps the subscription, any other kind cancels it
class SubscriptionActionReference(private val receiver: MpassDetailViewModel, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                receiver.uiState.value =
                    MpassDetailUiState.withUserCancelSubscription(receiver.uiState.value as MpassDetailUiState, true)
            }

            1 -> {
                receiver.uiState.value =
                    MpassDetailUiState.withUserCancelSubscription(receiver.uiState.value as MpassDetailUiState, false)
            }

            else -> {
                receiver.uiState.value =
                    MpassDetailUiState.withUserCancelSubscription(receiver.uiState.value as MpassDetailUiState, false)
            }
        }
    }
}
