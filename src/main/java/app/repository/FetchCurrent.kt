/*
 * Loads the loyalty packages from the payment API as a loyalty order model.
 */
package app.repository

class FetchCurrent(
    private val repository: TicketUseCase
) {
    suspend operator fun invoke(): Any {
        return repository.paymentApi.getLoyaltyPackages().toLoyaltyOrderModel()
    }
}
