/*
 * Asks the payment API for the payment options of one id and converts the response into a
 * PaymentOptionModel.
 */
package app.repository

import com.dalnovex.majorcineplex.domain.models.PaymentOptionModel

class FetchStatusJob(
    private val repository: PaymentRepository,
    private val id: String
) : suspend () -> PaymentOptionModel {
    override suspend operator fun invoke(): PaymentOptionModel {
        return repository.paymentApi.getPaymentOptions(id).toPaymentOptionModel()
    }
}
