/*
 * Reads the payment options code for a key, empty when the answer has none.
 */
package app.repository

class SuspendStringFetch(
    private val repository: TicketUseCase,
    private val key: String,
) {
    suspend operator fun invoke(): String {
        return repository.paymentApi.getPaymentOptions(key).code.orEmpty()
    }
}
